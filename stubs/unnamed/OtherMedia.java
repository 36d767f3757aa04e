package unnamed;

/** Stand-in for activity's PickVisualMedia media type: a single other MIME type. */
public final class OtherMedia extends VisualMediaType {
    public static final OtherMedia INSTANCE = new OtherMedia();
}
