package unnamed;

/** Stand-in for Compose UI's IntOffset, boxed: packedValue holds x in the high and y in the low 32 bits. */
public final class IntOffsetBox {
    public final long packedValue;

    public IntOffsetBox(long packedValue) {
        this.packedValue = packedValue;
    }
}
