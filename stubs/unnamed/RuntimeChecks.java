package unnamed;

/** Stand-in for the Compose runtime's composeImmediateRuntimeError under the merged class name its callers use. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }
}
