package unnamed;

/** Compose UI's ComposeUiNode companion under the name a caller gives it. */
public final class NodeCompanion {
    public static final ComposeShape INSTANCE = ComposeShape.companion;

    private NodeCompanion() {
    }
}
