package unnamed;

/** The device a media upload goes to. */
public final class MediaTarget {
    public final Object device;

    public MediaTarget(Object device) {
        this.device = device;
    }
}
