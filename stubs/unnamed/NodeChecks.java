package unnamed;

/** Modifier node checks that fail with an IllegalStateException. */
public final class NodeChecks {
    private NodeChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
