package unnamed;

/** Compose UI helpers under the merged class name their callers use: a TextRange of start and end. */
public final class NodeUtils {
    private NodeUtils() {
    }

    public static long pack(int start, int end) {
        return (long) start << 32 | end & 0xFFFFFFFFL;
    }
}
