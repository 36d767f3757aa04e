package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The app's merged helpers that its files reach under this name: a tagged modifier, a background
 * in a shape, and composition locals provided to a content.
 */
public final class ProductUtils {
    private ProductUtils() {
    }

    /** The view model's coroutine scope, cancelled when the view model is cleared. */
    public static kotlinx.coroutines.CoroutineScope viewModelScope(androidx.lifecycle.ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }

    public static ModifierChain testTag(ModifierChain modifier, String tag) {
        return Modifiers.testTag(modifier, tag);
    }

    public static ModifierChain background(ModifierChain modifier, long color, Alignment2 shape) {
        return DrawingModifiers.background(modifier, color, shape);
    }

    public static void provide(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        Composer.compositionLocalProvider(values, content, composer, changed);
    }

    /** Compose's BlendMode names, in its numbering. */
    private static final String[] BLEND_MODE_NAMES = {"Clear", "Src", "Dst", "SrcOver", "DstOver", "SrcIn", "DstIn",
            "SrcOut", "DstOut", "SrcAtop", "DstAtop", "Xor", "Plus", "Modulate", "Screen", "Overlay", "Darken", "Lighten",
            "ColorDodge", "ColorBurn", "HardLight", "Softlight", "Difference", "Exclusion", "Multiply", "Hue",
            "Saturation", "Color", "Luminosity"};

    /** BlendMode.toString. */
    public static String blendModeName(int blendMode) {
        return blendMode >= 0 && blendMode < BLEND_MODE_NAMES.length ? BLEND_MODE_NAMES[blendMode] : "Unknown";
    }

    public static void provideLocals(ProvidedValue[] values, ComposableLambda2 content, Composer composer, int changed) {
        provide(values, content, composer, changed);
    }
}
