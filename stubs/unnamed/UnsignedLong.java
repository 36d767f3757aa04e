package unnamed;

/** Stand-in for Kotlin's boxed ULong under its renamed name: prints its value as unsigned. */
public final class UnsignedLong {
    public final long data;

    public UnsignedLong(long data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return Long.toUnsignedString(data);
    }
}
