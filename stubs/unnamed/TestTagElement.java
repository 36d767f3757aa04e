/*
 * Creates a node holding the tag and updates that node in place; the node sets the tag as its
 * semantics test tag.
 */
package unnamed;

/** Stand-in for Compose UI's TestTagElement: the layout's test tag semantics. */
public final class TestTagElement extends ModifierNodeElement implements SizeModifier {
    public final String tag;

    public TestTagElement(String tag) {
        this.tag = tag;
    }

    @Override
    public BaseModifierNode create() {
        Node node = new Node();
        node.tag = tag;
        return node;
    }

    @Override
    public void update(BaseModifierNode node) {
        ((Node) node).tag = tag;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TestTagElement && ((TestTagElement) other).tag.equals(tag);
    }

    @Override
    public int hashCode() {
        return tag.hashCode();
    }

    static final class Node extends BaseModifierNode implements SemanticsSource {
        String tag;

        @Override
        public void applySemantics(SemanticsConfig config) {
            SemanticsProperties.setTestTag(config, tag);
        }
    }
}
