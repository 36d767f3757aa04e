package unnamed;

/** An entry's icon image. */
public final class IconSource {
    public final ImageResource image;

    public IconSource(ImageResource image) {
        this.image = image;
    }
}
