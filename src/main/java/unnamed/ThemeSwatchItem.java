/*
 * Composable item lambda that renders one selectable theme swatch for the index it receives,
 * marked selected when that index equals themeIndex. It tags the swatch and remembers a click
 * action that passes the index to slot. It then hands a remembered ThemeSwatch content lambda to
 * LayoutUtil.selectableSwatch.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.json.JSONArray;

public final class ThemeSwatchItem implements Function3 {
    public final int themeIndex;
    public final Session2 swatchStyle;
    public final boolean enabled;
    public final boolean dark;
    public final Function1 slot;
    public final boolean palette;
    public final float scale;
    public final JSONArray items;
    public final FontLoader tokens;

    public ThemeSwatchItem(int themeIndex, Session2 swatchStyle, boolean enabled, boolean dark, Function1 slot, boolean palette, float scale, JSONArray items, FontLoader tokens) {
        this.themeIndex = themeIndex;
        this.swatchStyle = swatchStyle;
        this.enabled = enabled;
        this.dark = dark;
        this.slot = slot;
        this.palette = palette;
        this.scale = scale;
        this.items = items;
        this.tokens = tokens;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue = (Integer) obj;
        Composer composer = (Composer) obj2;
        int intValue2 = (Integer) obj3;
        // When neither the 2 nor the 4 flag is set, the composer is asked whether the index
        // changed and adds 4 if so, else 2. Later checks can then read the 4 flag as "changed".
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changedInt(intValue) ? 4 : 2;
        }
        boolean defaultChanged = false;
        // (flags & 19) != 18 is false only when the 16 and 2 flags are set and 1 is clear; for
        // example, flags 18 passes false and flags 20 passes true.
        if (composer.shouldExecute(intValue2 & 1, (intValue2 & 19) != 18)) {
            int i3 = this.themeIndex;
            boolean z = i3 == intValue;
            // The swatch id is "theme-" plus the index, and the test tag is "light-theme-" plus
            // the index.
            String g = HashCombiner.concat("theme-", intValue);
            String p = "light-theme-" + intValue;
            ModifierChain withTag = TagModifiers.withTag(ModifierCompanion.INSTANCE, p, composer, 6);
            Function1 callback = this.slot;
            // The click action is rebuilt when the slot instance changes or the index changed
            // ((flags & 14) == 4); otherwise the remembered action is reused.
            boolean z2 = composer.changedInstance(callback) | ((intValue2 & 14) == 4 ? true : defaultChanged);
            Object N = composer.rememberedValue();
            if (z2 || N == ComposerConstants.EMPTY) {
                N = new IndexedCallbackAction(callback, intValue, 1);
                composer.updateRememberedValue(N);
            }
            Function0 action = (Function0) N;
            boolean dark = this.dark;
            // The content lambda is remembered under a fixed key and captures the palette flag,
            // index, scale, selected index, items, dark flag and tokens.
            ComposableLambda2 handle = ComposableLambdas.rememberLambda(-1200846330, new ThemeSwatch(this.palette, intValue, this.scale, i3, this.items, dark, this.tokens), composer);
            LayoutUtil.selectableSwatch(z, g, this.swatchStyle, withTag, this.enabled, dark, false, 54.0f, 23.0f, null, action, handle, composer, 113246208, 48, 576);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
