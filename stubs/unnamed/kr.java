package unnamed;

/** Stand-in for Compose UI's ComposeUiNode under its renamed name: c is its companion. */
public final class kr {
    public static final ComposeShape c = ComposeShape.companion;

    private kr() {
    }
}
