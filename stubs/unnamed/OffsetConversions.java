package unnamed;

/** Stand-in for Compose foundation's text handle offsets: Offset packing (x high, y low, as floats). */
public final class OffsetConversions {
    private OffsetConversions() {
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /**
     * A handle's position moved up one pixel, so that a drag from it starts inside the line above
     * the handle (the handle hangs at the line's bottom).
     */
    public static long toOffset(long handlePosition) {
        return pack(Float.intBitsToFloat((int) (handlePosition >> 32)), Float.intBitsToFloat((int) handlePosition) - 1.0f);
    }
}
