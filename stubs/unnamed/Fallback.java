package unnamed;

/** What a conversion gives when its source has no value. */
public final class Fallback {
    public static final Fallback DEFAULT = new Fallback(null);

    public final Object value;

    public Fallback(Object value) {
        this.value = value;
    }
}
