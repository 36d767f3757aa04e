package unnamed;

/**
 * The content version ComposeStyles.ZoomControls keeps for a software blur: it counts the
 * snapshot changes applied while ZoomControls is composed (a81 kind 13 watches them), so that a
 * blur of the content knows when to draw it again.
 */
public final class tt1 {
    public long version;

    public tt1(long initial) {
        this.version = initial;
    }
}
