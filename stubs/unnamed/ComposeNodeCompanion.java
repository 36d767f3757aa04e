package unnamed;

/** Compose UI's ComposeUiNode companion under the name a caller gives it. */
public final class ComposeNodeCompanion {
    public static final ComposeShape instance = ComposeShape.companion;

    private ComposeNodeCompanion() {
    }
}
