/*
 * Packed text size in a long: the low 32 bits hold the float value, and bits 32 to 39 index UNITS
 * for the unit type. describe turns the type into Unspecified, .sp or .em text. The static helpers
 * work on raw longs, and the wrapper's equals, hashCode and toString delegate to packedValue.
 */
package unnamed;

public final class TextUnit {
    public static final long      UNSPECIFIED;
    public static final TextUnitType[] UNITS;
    public final              long packedValue;

    static {
        TextUnitType[] types = new TextUnitType[3];
        types[0] = new TextUnitType(0L);
        // The three unit types are 0, 1 << 32 and 2 << 32, so each index sits right at bit 32.
        types[1] = new TextUnitType(1L << 32);
        types[2] = new TextUnitType(2L << 32);
        UNITS = types;
        UNSPECIFIED = ArrayUtils.pack(Float.NaN, 0L);
    }
    public TextUnit(long j) {
        this.packedValue = j;
    }
    public static final boolean areEqual(long j, long j2) {
        return j == j2;
    }
    public static final long getType(long j) {
        // An index byte above 2 throws ArrayIndexOutOfBoundsException. For example, (2L << 32) |
        // floatToIntBits(1.5f) gives index 2 and value 1.5.
        return UNITS[(int) ((j & 0xFF_00000000L) >>> 32)].packedValue;
    }
    public static final float getValue(long j) {
        return Float.intBitsToFloat((int) (j & 0xFFFFFFFFL));
    }
    public static String describe(long j) {
        long packedValue = getType(j);
        // 4294967296 and 8589934592 are 1 << 32 and 2 << 32, the values the UNITS entries were
        // built with.
        return TextUnitType.areEqual(packedValue, 0L) ? "Unspecified" :
               TextUnitType.areEqual(packedValue, 4294967296L) ? getValue(j) + ".sp" :
               TextUnitType.areEqual(packedValue, 8589934592L) ? getValue(j) + ".em" :
               "Invalid";
    }
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TextUnit) || packedValue != ((TextUnit) obj).packedValue) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }
    @Override
    public final String toString() {
        return describe(packedValue);
    }
}
