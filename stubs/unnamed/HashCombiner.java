package unnamed;

/** Stand-in for the compiler's string and hash helpers. */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static String concatStringInt(String text, int value) {
        return text + value;
    }

    /** Kotlin's data-class hash step: (acc + hash) * factor. */
    public static int combine(int accumulator, int factor, boolean value) {
        return (accumulator + Boolean.hashCode(value)) * factor;
    }

    /** Kotlin's data-class hash step for a float: (hash(value) + accumulator) * factor. */
    public static int hashFloat(float value, int accumulator, int factor) {
        return (Float.hashCode(value) + accumulator) * factor;
    }

    /** Compose's composite key hash update: set on the node when inserting or changed. */
    public static void updateAndRecord(int keyHash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer same) {
        NodeUpdater.set(setter, composer, keyHash);
    }

    /** Kotlin's data-class hash step for a boolean, under another name: (acc + hash) * factor. */
    public static int hashBoolean(int accumulator, int factor, boolean value) {
        return combine(accumulator, factor, value);
    }

    public static int mixFloat(float value, int accumulator, int factor) {
        return hashFloat(value, accumulator, factor);
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    /** text + value, under the name the light and display panels' option keys are built by. */
    public static String concat(String text, int value) {
        return concatStringInt(text, value);
    }

    /** The same composite key hash update under the name the card layout calls. */
    public static void applyCompositeKeyHash(int keyHash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer same) {
        updateAndRecord(keyHash, composer, setter, same);
    }

    /** The same composite key hash update under the names the display settings' card and the firmware card call. */
    public static void applyKeyHash(int keyHash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer same) {
        updateAndRecord(keyHash, composer, setter, same);
    }

    public static void setCompositeKeyHash(int keyHash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer same) {
        updateAndRecord(keyHash, composer, setter, same);
    }
}
