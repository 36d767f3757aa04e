package unnamed;

/** Stand-in for Compose UI's TextUnit helpers: the number of a packed text unit (its low 32 bits hold the float). */
public final class TextUnits {
    private TextUnits() {
    }

    public static float raw(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }

    public static float valueOf(long textUnit) {
        return raw(textUnit);
    }
}
