package unnamed;

/** Stand-in for the media player's size of an output surface in pixels. */
public final class av2 {
    public final int width;
    public final int height;

    public av2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
