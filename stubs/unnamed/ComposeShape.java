package unnamed;

/**
 * Stand-in for Compose UI's ComposeUiNode companion under the name some callers give it, whose
 * node constructor is also this type: kind LAYOUT_NODE makes a new layout node. Kind 11 is the
 * default "expanded" supplier of UiHelpers.createFadingModifier: never expanded.
 */
public final class ComposeShape implements NodeConstructor {
    public static final int LAYOUT_NODE = 0;
    public static final ComposeShape companion = new ComposeShape(LAYOUT_NODE);

    public final int kind;

    public ComposeShape(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case LAYOUT_NODE:
                return new ApplierNode();
            case 11:
                return Boolean.FALSE;
            default:
                throw new IllegalStateException("ComposeShape kind " + kind);
        }
    }
}
