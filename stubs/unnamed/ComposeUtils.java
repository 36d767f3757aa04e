package unnamed;

/** Stand-in for helpers merged under one renamed name: Kotlin data-class hash steps, (acc + hash) * factor, and string helpers. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static int hashLong(int accumulator, int factor, long value) {
        return (accumulator + Long.hashCode(value)) * factor;
    }

    public static int hashBoolean(int accumulator, int factor, boolean value) {
        return (accumulator + Boolean.hashCode(value)) * factor;
    }

    public static String concatStringInt(String text, int value) {
        return text + value;
    }

    public static String builderOf(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** Logs a value its caller does not know, with the message before it. */
    public static void logUnknown(int value, String message, String tag) {
        android.util.Log.w(tag, message + value);
    }

    public static void putIntText(int value, String message, String tag) {
        android.util.Log.w(tag, message + value);
    }

    /** Appends both strings to the builder and returns its text. */
    public static String appendTwo(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    /** One step of a data class's hashCode for a float: (hash + the float's hash) * factor. */
    public static int hashFloat(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int mixHash(float value, int hash, int factor) {
        return hashFloat(value, hash, factor);
    }

    /** The start of a data class's toString: five parts appended in order. */
    public static StringBuilder startBuilder(String first, Object second, String third, Object fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static StringBuilder floatsBuilder(String first, float second, String third, float fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static String concat(String text, Object value) {
        return text + value;
    }

    /** The object at group.name of a design document (a key holding "group.name" whole is taken first). */
    public static org.json.JSONObject resolveObject(DocumentSource loader, String document, String group, String name) {
        org.json.JSONObject root = loader.tokens(document);
        org.json.JSONObject whole = root.optJSONObject(group + "." + name);
        if (whole != null) {
            return whole;
        }
        try {
            return root.getJSONObject(group).getJSONObject(name);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException("Missing token " + group + "." + name + " in " + document, e);
        }
    }

    public static String concat(String first, String second, String third) {
        return concatThree(first, second, third);
    }

    /** A new MutableInteractionSource, stored in the slot the caller found empty. */
    public static InteractionTracker rememberNew(Composer composer) {
        InteractionTracker source = new InteractionTracker();
        composer.updateRememberedValue(source);
        return source;
    }

    /** The composite key hash set on the node being composed, through its setter. */
    public static void setCompositeKeyHash(int keyHash, Composer composer, Object setter, Composer same) {
        NodeUpdater.set((kotlin.jvm.functions.Function2) setter, composer, keyHash);
    }

    public static void setCompositeHash(int keyHash, Composer composer, Object setter, Composer same) {
        setCompositeKeyHash(keyHash, composer, setter, same);
    }

    public static ModifierChain rememberModifierCached(Composer composer, ModifierChain modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    /** Compose's Updater.set of a node's composite key hash. */
    public static void updateAndRecord(int hash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer target) {
        NodeUpdater.set(setter, target, Integer.valueOf(hash));
    }

    public static void setKeyHash(int keyHash, Composer composer, Object setter, Composer same) {
        setCompositeKeyHash(keyHash, composer, setter, same);
    }

    /** The hash step for a boolean, as hashBoolean. */
    public static int mixHash(int hash, int factor, boolean value) {
        return hashBoolean(hash, factor, value);
    }

    /** The end of a data class's toString: the last value and the closing text. */
    public static String finishBuilder(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static StringBuilder builderStrings(String first, Object second, String third, Object fourth, String fifth) {
        return startBuilder(first, second, third, fourth, fifth);
    }

    /** The IllegalStateException a failed requireNotNull-style check throws. */
    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    /** Compose's Updater.set under the name the settings item calls. */
    public static void updateAndRecord(kotlin.jvm.functions.Function2 setter, Composer composer, Object value) {
        UiHelpers.set(setter, composer, value);
    }

    /** setCompositeKeyHash under the name the dialog sections call it by. */
    public static void applyKeyHash(int keyHash, Composer composer, Object setter, Composer same) {
        setCompositeKeyHash(keyHash, composer, setter, same);
    }

    /** The end of DrawScope.withTransform: the canvas restored, then the draw context's size put back. */
    public static void endTransform(BindingStore context, long size) {
        context.getCanvas().restore();
        context.setSize(size);
    }
}
