package unnamed;

/** What a piece of media is for: a still image, an animation of frames, or a device avatar. */
public enum MediaKind {
    Image,
    Animation,
    Avatar;
}
