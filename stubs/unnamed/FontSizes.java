package unnamed;

/** Stand-in for Compose UI's TextUnit value: the float a packed text unit holds. */
public final class FontSizes {
    private FontSizes() {
    }

    public static float toFloat(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }
}
