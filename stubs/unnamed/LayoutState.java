package unnamed;

/**
 * The value UiBlock's kinds 1 and 9 receive (no constructor call builds those kinds, and nothing
 * creates one): kind 1 pads the avatar by it, kind 9 draws the help chevron at its alpha.
 */
public final class LayoutState {
    public float alpha;

    private LayoutState() {
    }
}
