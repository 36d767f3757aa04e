package unnamed;

/** Stand-in for activity's PickVisualMedia media type: images only (image/*). */
public final class ImageMedia extends VisualMediaType {
    public static final ImageMedia INSTANCE = new ImageMedia();
}
