package unnamed;

/** Stand-in for activity's PickVisualMedia media type: videos only (video/*). */
public final class VideoMedia extends VisualMediaType {
    public static final VideoMedia INSTANCE = new VideoMedia();
}
