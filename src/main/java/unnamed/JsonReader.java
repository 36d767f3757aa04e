package unnamed;

import android.graphics.Matrix;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A holder the minifier filled with the app's design-token readers and a few colour, matrix and
 * log helpers, under the names their callers reach through it. The token readers are JsonTokens';
 * the colours are packed as ColorValue packs them.
 */
public final class JsonReader {
    private JsonReader() {
    }

    public static float getFloat(JSONObject json, String key) {
        return JsonTokens.getFloat(json, key);
    }

    public static float readFloat(JSONObject json, String key) {
        return JsonTokens.getFloat(json, key);
    }

    public static float floatValue(JSONObject json, String key) {
        return JsonTokens.getFloat(json, key);
    }

    /** A dimension in dp. */
    public static float readDp(JSONObject json, String key) {
        return JsonTokens.getFloat(json, key);
    }

    public static float getDimension(JSONObject json, String key) {
        return JsonTokens.getFloat(json, key);
    }

    public static float optFloat(JSONObject json, String key) {
        return JsonTokens.optFloat(json, key);
    }

    public static String getString(JSONObject json, String key) {
        try {
            return json.getString(key);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static long readColor(JSONObject json, String key) {
        return JsonTokens.getColor(json, key);
    }

    public static long getColor(JSONObject json, String key) {
        return JsonTokens.getColor(json, key);
    }

    /** Color(argb as a long): the low 32 bits are 0xAARRGGBB. */
    public static long colorOf(long argb) {
        return ColorValue.fromArgb((int) argb);
    }

    /** Color(argb). */
    public static long toColorLong(int argb) {
        return ColorValue.fromArgb(argb);
    }

    /** Color(red, green, blue, alpha, colorSpace); mask bit 16 leaves the colour space at sRGB, the only one here. */
    public static long colorOf(float red, float green, float blue, float alpha, int mask) {
        return ColorValue.fromComponents(red, green, blue, alpha);
    }

    public static long color(float red, float green, float blue, float alpha, int mask) {
        return ColorValue.fromComponents(red, green, blue, alpha);
    }

    /** The colour seen when color is drawn over background (source-over). */
    public static long compositeOver(long color, long background) {
        float fa = ColorValue.alpha(color);
        float ba = ColorValue.alpha(background);
        float a = fa + ba * (1f - fa);
        if (a == 0f) {
            return ColorValue.fromComponents(0f, 0f, 0f, 0f);
        }
        float r = (ColorValue.red(color) * fa + ColorValue.red(background) * ba * (1f - fa)) / a;
        float g = (ColorValue.green(color) * fa + ColorValue.green(background) * ba * (1f - fa)) / a;
        float b = (ColorValue.blue(color) * fa + ColorValue.blue(background) * ba * (1f - fa)) / a;
        return ColorValue.fromComponents(r, g, b, a);
    }

    /** Sets an android Matrix from a 4x4 column-major matrix (x, y and perspective rows). */
    public static void setMatrixValues(Matrix matrix, float[] values) {
        matrix.setValues(new float[] {
                values[0], values[4], values[12],
                values[1], values[5], values[13],
                values[3], values[7], values[15]});
    }

    public static void logError(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }

    /** LaunchedEffect(key1, key2, key3, block). */
    public static void launchedEffect(Object key1, Object key2, Object key3, kotlin.jvm.functions.Function2 block, Composer composer) {
        Effects.launchedEffect(new Object[] {key1, key2, key3}, block, composer);
    }

    /** LaunchedEffect(key, block). */
    public static void launchEffect(kotlin.jvm.functions.Function2 block, Composer composer, Object key) {
        Effects.launchedEffect(key, block, composer);
    }

    public static void launchEffectWithKeys(Object key1, Object key2, Object key3, kotlin.jvm.functions.Function2 block, Composer composer) {
        launchedEffect(key1, key2, key3, block, composer);
    }

    /** DisposableEffect(key, effect). */
    public static void disposableEffect(Object key, kotlin.jvm.functions.Function1 effect, Composer composer) {
        Effects.disposableEffect(key, effect, composer);
    }

    public static long colorValue(JSONObject json, String key) {
        return JsonTokens.getColor(json, key);
    }

    /**
     * The composables and modifier that UiBlock's kinds 1, 2 and 8 call (no constructor call builds
     * those kinds); the first commit holds no body for them, and the padding pads by nothing.
     */
    public static ModifierChain insetsPadding(LayoutState padding, boolean consume) {
        return ModifierCompanion.INSTANCE;
    }

    public static void content(kotlin.jvm.functions.Function0 content, ModifierChain modifier, Composer composer, int changed) {
    }

    public static void item(JSONObject entry, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
    }

    public static void spacer(float start, float end, Composer composer, int changed, int defaults) {
    }

    /** The pressable row (zf3.r) under the name ComposeActionLambda's kind 2 restarts it by. */
    public static void SelectableRow(ModifierChain modifier, kotlin.jvm.functions.Function0 onClick, boolean disabled, ComposableLambda2 content, Composer composer, int changed, int defaults) {
        PressableRow.render(modifier, onClick, disabled, content, composer, changed, defaults);
    }

    /** A band of width by height px centred in the draw scope. */
    public static FilterPredicate createBounds(DrawScope scope, float width, float height) {
        long size = scope.getSize();
        float left = (Float.intBitsToFloat((int) (size >> 32)) - width) / 2f;
        float top = (Float.intBitsToFloat((int) size) - height) / 2f;
        return new FilterPredicate(left, top, left + width, top + height);
    }

    /** White at the alpha between the config's restingKey and heldKey values at progress (0 resting, 1 held). */
    public static long interpolateColor(JSONObject json, float progress, String restingKey, String heldKey) {
        float resting = readFloat(json, restingKey);
        float alpha = resting + (readFloat(json, heldKey) - resting) * progress;
        return ColorValue.withAlpha(alpha, ColorValue.LIGHT);
    }

    /** Strokes the scope's rounded outline (corner radius in dp, none square), inset dp inside its bounds, width dp wide. */
    public static void strokeOutline(DrawHelpers scope, Float cornerRadius, float inset, float width, GradientBrush brush) {
        float in = scope.toPx(inset);
        long size = scope.getSize();
        float w = Math.max(0f, Float.intBitsToFloat((int) (size >> 32)) - 2f * in);
        float h = Math.max(0f, Float.intBitsToFloat((int) size) - 2f * in);
        float r = cornerRadius == null ? 0f : Math.max(0f, scope.toPx(cornerRadius) - in);
        scope.drawRoundRect(brush, CoroutineLauncher.packSize(in, in), CoroutineLauncher.packSize(w, h), CoroutineLauncher.packSize(r, r), 1.0f,
                new StrokeStyle(scope.toPx(width), 4.0f, 0, 0));
    }

    /**
     * A surface of the role given ("menu"): the card's fill and its border (surface-continuity's card) in the corner
     * radius given (a token's number), its content clipped to it. shadow and border, left out, take the card's.
     */
    public static ModifierChain surface(ModifierChain m, Object radius, Object shadow, Object border, String role, Composer composer, int changed, int defaults) {
        NativeProductEnvironment environment = (NativeProductEnvironment) composer.consume(TextStyles.ThemeLocal);
        JSONObject card = environment.tokens.document("surface-continuity").optJSONObject("card");
        RoundedShape shape = RoundedShapes.rounded(((Number) radius).floatValue());
        ModifierChain bordered = DrawingModifiers.border(m, getFloat(card, "borderWidth"), getColor(card, "border"), shape);
        return DrawingModifiers.clip(DrawingModifiers.background(bordered, getColor(card, "fill"), shape), shape);
    }
}
