package unnamed;

/** Stand-in for an image request under its renamed name: e is its cache key, null when it has none. */
public final class b82 {
    public final w72 e;

    public b82(w72 key) {
        this.e = key;
    }
}
