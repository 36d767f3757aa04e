package unnamed;

/** Stand-in for Compose foundation's BoxChildDataElement under its obfuscated name: align or matchParentSize in a Box. */
public final class hi extends ModifierNodeElement {
    public final TimeCombiner alignment;
    public final boolean matchParentSize;

    public hi(TimeCombiner alignment, boolean matchParentSize) {
        this.alignment = alignment;
        this.matchParentSize = matchParentSize;
    }

    @Override
    public BaseModifierNode create() {
        return new Node(alignment, matchParentSize);
    }

    @Override
    public void update(BaseModifierNode node) {
        ((Node) node).data = new BoxChildData(alignment, matchParentSize);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof hi && ((hi) other).alignment.equals(alignment) && ((hi) other).matchParentSize == matchParentSize;
    }

    @Override
    public int hashCode() {
        return alignment.hashCode() * 31 + Boolean.hashCode(matchParentSize);
    }

    static final class Node extends BaseModifierNode implements ParentDataNode {
        BoxChildData data;

        Node(TimeCombiner alignment, boolean matchParentSize) {
            data = new BoxChildData(alignment, matchParentSize);
        }

        @Override
        public Object modifyParentData(Density density, Object parentData) {
            // Returns a separate BoxChildData that update replaces, whereas Compose's
            // BoxChildDataNode returns itself as the parent data and update changes its fields.
            return data;
        }
    }
}
