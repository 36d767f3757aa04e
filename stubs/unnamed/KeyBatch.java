package unnamed;

/** Stand-in for the media player's bundle field keys made five at a time (FieldKeys.key of each). */
public final class KeyBatch {
    private KeyBatch() {
    }

    public static String[] register(int first, int second, int third, int fourth, int fifth) {
        return new String[] {FieldKeys.key(first), FieldKeys.key(second), FieldKeys.key(third), FieldKeys.key(fourth), FieldKeys.key(fifth)};
    }
}
