package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Waits in src/pending until CanvasDrawScope and BindingStore compile; then it moves to stubs/.
 * A holder the minifier filled with helpers its callers reach under this name: Box's measure
 * policy, the background and test tag modifiers, CompositionLocalProvider, a canvas drawing into
 * an image, and Kotlin's compareValues and closeFinally.
 */
public final class BoxLayout {
    private BoxLayout() {
    }

    public static BoxMeasurePolicy boxPolicy(TimeCombiner alignment, boolean propagateMinConstraints) {
        return BoxPolicies.boxPolicy(alignment, propagateMinConstraints);
    }

    public static ModifierChain background(ModifierChain m, long color, Alignment2 shape) {
        return DrawingModifiers.background(m, color, shape);
    }

    public static ModifierChain tagged(ModifierChain m, String tag) {
        return Modifiers.testTag(m, tag);
    }

    public static ModifierChain M(ModifierChain m, String tag) {
        return tagged(m, tag);
    }

    public static ModifierChain drawBackground(ModifierChain m, long color, Alignment2 shape) {
        return background(m, color, shape);
    }

    /** An empty Box: a layout node sized by its modifier. */
    public static void box(ModifierChain modifier, Composer composer, int changed) {
        BoxKit.box(modifier, composer, changed);
    }

    public static void emptyBox(ModifierChain modifier, Composer composer, int changed) {
        BoxKit.box(modifier, composer, changed);
    }

    public static ModifierChain withTag(ModifierChain m, String tag) {
        return tagged(m, tag);
    }

    /** graphicsLayer(block). */
    public static ModifierChain withLayer(ModifierChain m, LayerBlock block) {
        return m.then(new GraphicsLayerElement(block));
    }

    public static void provideLocals(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        Composer.compositionLocalProvider(values, content, composer, changed);
    }

    /** CompositionLocalProvider(value, content). */
    public static void compositionLocalProvider(ProvidedValue value, Function2 content, Composer composer, int changed) {
        provideLocals(new ProvidedValue[] {value}, content, composer, changed);
    }

    public static void provideValues(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        provideLocals(values, content, composer, changed);
    }

    /** Canvas(image): a canvas that draws into the image's bitmap. */
    public static CanvasDrawWriter a(ImageResource image) {
        CanvasDrawWriter writer = new CanvasDrawWriter();
        writer.canvas = new android.graphics.Canvas(image.bitmap);
        return writer;
    }

    public static int compareValues(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    public static void closeFinally(java.io.Closeable resource, Throwable cause) throws java.io.IOException {
        CommonOps.closeFinally(resource, cause);
    }

    /** A view model's scope (viewModelScope), as DemoSetupCoroutine hands it on. */
    public static ContextOwner createSource(androidx.lifecycle.ViewModel viewModel) {
        return new ContextOwner(u2.A(viewModel).getCoroutineContext());
    }

    /** CompositionLocalProvider(value, content): a tab's content in its colours (TextStyles.palette). */
    public static void provideTheme(ProvidedValue value, ComposableLambda2 content, Composer composer, int changed) {
        Composer.compositionLocalProvider(new ProvidedValue[] {value}, content, composer, changed);
    }

    /** background(color, shape) under the name the home card's menu gives it. */
    public static ModifierChain p(ModifierChain m, long color, Alignment2 shape) {
        return background(m, color, shape);
    }

    /**
     * An entry of the home card's menu (MenuLayout): the item's text in its fill colour, a line of the item's height
     * across the menu, tagged "device-menu-" and the key; a tap runs onClick while enabled, else the entry is greyed.
     */
    public static void menuItem(org.json.JSONObject item, String key, boolean enabled, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        NativeProductEnvironment environment = (NativeProductEnvironment) composer.consume(TextStyles.ThemeLocal);
        long color = enabled ? JsonReader.getColor(item, "fill") : environment.tokens.color("base-tokens", "colors.control.disabledText");
        ModifierChain entry = TagModifiers.withTag(Modifiers.clickable(Modifiers.height(SizeMods.fillWidth, JsonReader.getFloat(item, "height")), enabled, null, null,
                onClick), "device-menu-" + key, composer, 0);
        Layouts.layout(composer, entry, Layouts.box(Alignments.CenterStart, false), (c, f) -> {
            TextStyles.text(environment.translator.translate(item.optString("text")), Modifiers.padding(ModifierCompanion.INSTANCE, JsonReader.getFloat(item, "x"), 0.0f, 0.0f, 0.0f),
                    JsonReader.getFloat(item, "fontSize"), item.optInt("fontWeight", 400), color, 0, 0.0f, true, false, null, false, 1, 0.0f, null, (Composer) c, 0, 0,
                    0x3740);
            return kotlin.Unit.INSTANCE;
        });
    }
}
