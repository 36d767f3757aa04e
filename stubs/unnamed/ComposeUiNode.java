package unnamed;

/** Stand-in for Compose UI's ComposeUiNode, whose companion a compiled layout reads before it emits its node. */
public final class ComposeUiNode {
    public static final ComposeShape companion = ComposeShape.companion;

    private ComposeUiNode() {
    }
}
