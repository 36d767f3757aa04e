package unnamed;

/** Stand-in for Compose UI's semantics helpers under a renamed class: d is a layout node's semantics. */
public final class tf0 {
    private tf0() {
    }

    public static yq0.Semantics d(yq0 node, boolean unmerged) {
        return node.w();
    }

    /** Trace.beginSection. */
    public static void o(String name) {
        android.os.Trace.beginSection(name);
    }
}
