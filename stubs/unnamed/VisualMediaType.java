package unnamed;

/** Stand-in for activity's PickVisualMedia.VisualMediaType: which media a photo picker offers. */
public abstract class VisualMediaType {
}
