package unnamed;

/** Where a media entry comes from: it matches the reference to it. */
public final class MediaSource {
    public final Object value;

    public MediaSource(Object value) {
        this.value = value;
    }

    public boolean matches(MediaRef ref) {
        return java.util.Objects.equals(value, ref.value);
    }
}
