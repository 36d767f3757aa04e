package unnamed;

/** What ComposeStyles' offset layer keeps: the density it was built at and whether the layer clips. */
public final class sa2 {
    public final float density;
    public final boolean clip;

    public sa2(float density, boolean clip) {
        this.density = density;
        this.clip = clip;
    }
}
