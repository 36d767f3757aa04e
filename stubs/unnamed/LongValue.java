package unnamed;

/** A boxed packed long (an IntSize or Offset) returned from a lambda. */
public final class LongValue {
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }
}
