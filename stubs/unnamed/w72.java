package unnamed;

/** Stand-in for an image request's cache key under its renamed name. */
public final class w72 {
    public final Object value;

    public w72(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof w72 && java.util.Objects.equals(value, ((w72) other).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }
}
