package unnamed;

/** Stand-in for Compose UI's node helpers under a renamed class: c0 is the layout node a node is attached to; W materializes a modifier; d0, w and x serve the focus search. */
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

    /** Composer.materializeModifier. */
    public static ModifierChain W(Composer composer, ModifierChain modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    /** The owner of the layout node a node is attached to (here the layout node, which the focus helpers ask). */
    public static Object d0(Object node) {
        return c0((h21) node);
    }

    /** Pushes the node's next nodes onto the search stack. */
    public static void w(g51 stack, h21 node) {
        if (node.n != null) {
            stack.b(node.n);
        }
    }

    /** Pops the search stack's last node, or null when it is empty. */
    public static h21 x(g51 stack) {
        return stack == null || stack.k == 0 ? null : (h21) stack.k(stack.k - 1);
    }
}
