/*
 * A static holder with no instances: three fields alias locals of TextStyles, and each composable
 * method forwards its arguments in the same order, so callers' change and defaults masks reach
 * TextStyles exactly as passed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The theme's locals and its text, image and button composables under the merged class name
 * their callers use; each hands on to TextStyles. insetsPadding pads by the window's insets, which
 * this host's window does not have, so it adds nothing.
 */
public final class DialogLocals {
    public static final LogTag ThemeLocal = TextStyles.ThemeLocal;
    public static final StaticCompositionLocal ThemeStaticLocal = TextStyles.ThemeStaticLocal;
    /**
     * This is the same object as TextStyles.ContentStaticLocal, so a value provided through either
     * name is seen by readers of both.
     */
    public static final StaticCompositionLocal TypographyStaticLocal = TextStyles.ContentStaticLocal;

    private DialogLocals() {
    }

    /**
     * Arguments keep their positions; swapping two parameters of the same type, such as fontSize
     * and lineHeight, would still compile and pass silently.
     */
    public static void text(String text, ModifierChain modifier, float fontSize, int weight, long color, int textAlign, float lineHeight, boolean verbatim,
            boolean alternateCase, LanguageTag language, boolean emphasis, int maxLines, float textScale, String variant, Composer composer, int changed,
            int changed1, int defaults) {
        TextStyles.StyledSection(text, modifier, fontSize, weight, color, textAlign, lineHeight, verbatim, alternateCase, language, emphasis, maxLines,
                textScale, variant, composer, changed, changed1, defaults);
    }

    public static void image(String source, ModifierChain modifier, String description, BrushFactory contentScale, int size, ColorValue tint,
            TimeCombiner alignment, float brightness, ColorValue overlay, Composer composer, int changed, int defaults) {
        TextStyles.StyledText(source, modifier, description, contentScale, size, tint, alignment, brightness, overlay, composer, changed, defaults);
    }

    public static void button(String label, ModifierChain modifier, boolean primary, boolean enabled, boolean dimWhenDisabled, float height, float fontSize,
            int weight, float lineHeight, boolean emphasis, String role, ColorValue fillOverride, ColorValue borderOverride, ColorValue foregroundOverride,
            boolean highlightText, float contentHeight, Function0 onClick, Composer composer, int changed, int changed1, int defaults) {
        // onClick is passed on as is, so it runs whenever actionButton invokes it.
        TextStyles.actionButton(label, modifier, primary, enabled, dimWhenDisabled, height, fontSize, weight, lineHeight, emphasis, role, fillOverride,
                borderOverride, foregroundOverride, highlightText, contentHeight, onClick, composer, changed, changed1, defaults);
    }

    /**
     * Returns the same chain it was given, so modifiers chained after it behave as if it had not
     * been called.
     */
    public static ModifierChain insetsPadding(ModifierChain modifier, Composer composer, int changed) {
        return modifier;
    }
}
