package unnamed;

/** Stand-in for the media player's supplier of a fixed component (kind 1: the load control). */
public final class bz {
    public final int kind;
    public final Object value;

    public bz(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
