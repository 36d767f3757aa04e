package unnamed;

/** Stand-in for Compose UI's node helpers under a renamed class: c0 is the layout node a node is attached to. */
public final class vw {
    private vw() {
    }

    public static yq0 c0(h21 node) {
        if (node.layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node.layoutNode;
    }

    /** The text in lower case, locale-independent. */
    public static String g0(String value) {
        return value.toLowerCase(java.util.Locale.ROOT);
    }
}
