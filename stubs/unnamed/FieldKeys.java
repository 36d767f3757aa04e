package unnamed;

/** Stand-in for the media player's bundle field keys: key is an int written in radix 36. */
public final class FieldKeys {
    private FieldKeys() {
    }

    public static String key(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }
}
