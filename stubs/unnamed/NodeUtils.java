package unnamed;

/** Compose UI helpers under the merged class name their callers use: a TextRange of start and end. */
public final class NodeUtils {
    private NodeUtils() {
    }

    public static long pack(int start, int end) {
        return (long) start << 32 | end & 0xFFFFFFFFL;
    }

    /** pack under the name the text classifier's selection step calls it by. */
    public static long packRange(int start, int end) {
        return pack(start, end);
    }

    /** Two packed values' equality, as SideFlags tests for its unset value. */
    public static boolean longEquals(long first, long second) {
        return first == second;
    }
}
