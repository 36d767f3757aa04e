package unnamed;

/** Compose UI's Owner as an embedded view's release is told it: the host the holder leaves. */
public interface Owner extends NodeOwner {
}
