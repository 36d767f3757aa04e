package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The app's modal page and text measuring, under the merged class name their callers use. */
public final class DialogMotionKt {
    private DialogMotionKt() {
    }

    /** A state that holds a Boolean, read as one. */
    public static boolean asBoolean(ActionBinding state) {
        return (Boolean) state.getValue();
    }

    /** The width the centred dialog's body lays out in (a Dp), provided to the body's content. */
    public static final LogTag MotionSpecs = new LogTag(() -> new Dp(Float.NaN));

    /** The centred dialog (DialogOps.modalDialog): the title with its dismiss action (labelled dismissLabel), the content and the actions under it. */
    public static void dialog(String title, Function0 onDismiss, String dismissLabel, float headerHeight, Object headerStart, Object headerEnd, boolean centerTitle, boolean fixedContent, float contentPadding, Function2 actions, Function2 content, Composer composer, int changed, int defaults) {
        DialogOps.modalDialog(title, onDismiss, dismissLabel, headerHeight, (ComposableLambda2) headerStart, (Float) headerEnd, centerTitle, fixedContent, contentPadding, (ComposableLambda2) actions, (ComposableLambda2) content, composer, changed, defaults);
    }

    /** The width in dp that text takes at fontSize (sp) and weight, in the default typeface. */
    public static float measureWidth(String text, float fontSize, int weight, Composer composer, int changed, int defaults) {
        Density density = (Density) composer.consume(DisplayLocals.density);
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, weight, false));
        paint.setTextSize(fontSize * density.getFontScale() * density.getDensity());
        return paint.measureText(text) / density.getDensity();
    }

    public static float measureTextWidth(String text, float fontSize, int weight, Composer composer, int changed, int defaults) {
        return measureWidth(text, fontSize, weight, composer, changed, defaults);
    }

    /**
     * A text that runs onClick when tapped (the settings' privacy link): fontSize sp (13 unless
     * given, defaults bit 2), bold when strong, in the theme's selected foreground colour; modifier
     * is the plain one unless given (defaults bit 1).
     */
    public static void PressableText(String text, ModifierChain modifier, float fontSize, boolean strong, Function0 onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1311260377);
        ModifierChain base = (defaults & 2) != 0 ? ModifierCompanion.INSTANCE : modifier;
        float size = (defaults & 4) != 0 ? 13.0f : fontSize;
        NativeProductEnvironment env = (NativeProductEnvironment) composer.consume(TextStyles.ThemeLocal);
        TextStyles.text(text, Modifiers.clickable(base, onClick), size, strong ? 700 : 400, env.getSelectedForeground(), 0, 0.0f, true, false, null, false, 0, 0.0f, null,
                composer, 0, 0, 16224);
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeLambda(text, modifier, fontSize, strong, onClick, changed, defaults);
        }
    }
}
