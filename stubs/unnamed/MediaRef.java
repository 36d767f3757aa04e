package unnamed;

/** What a media selection points at. */
public final class MediaRef {
    public final Object value;

    public MediaRef(Object value) {
        this.value = value;
    }
}
