/*
 * Composable content lambda that draws a percentage label, placed from JSON position and size
 * values, and launches an effect tied to completion. Each invoke reads the progress, the composer
 * and the change flags, and draws unless the composer allows skipping. It reuses a remembered
 * AnimatedPanelEffect until isComplete, valueProvider or colorScheme changes.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import org.json.JSONObject;

public final class JsonPanelRenderer implements Function3 {
    public final boolean animated;
    public final JSONObject position;
    public final JSONObject size;
    public final String label;
    public final Function0 valueProvider;
    public final FontLoader colorScheme;

    public JsonPanelRenderer(boolean animated,
                             JSONObject position,
                             JSONObject size,
                             String label,
                             Function0 valueProvider,
                             FontLoader colorScheme) {
        this.animated = animated;
        this.position = position;
        this.size = size;
        this.label = label;
        this.valueProvider = valueProvider;
        this.colorScheme = colorScheme;
    }


    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        double progress = (Double) arg0;
        Composer composer = (Composer) arg1;
        int flags = (Integer) arg2;
        // When neither bit of mask 6 is set, the change state of progress is worked out here: 4 if
        // it changed, 2 if not.
        if ((flags & 6) == 0) {
            flags |= composer.changed(progress) ? 4 : 2;
        }
        // With bits 2 and 16 set and bit 1 clear, flags & 19 equals 18, so the second argument to
        // shouldExecute is false.
        if (composer.shouldExecute(
                flags & 1,
                (flags & 19) != 18
        )) {
            boolean isComplete =
                    (animated && progress >= 1.0) ? true  : false;

            // Non-finite progress becomes 0, because NaN and infinity fail the Math.abs test; so
            // NaN shows "0%". Other values go through clamp with bounds 0.0 and 1.0, are scaled by
            // 100, truncated and capped at 99, so only isComplete shows "100%". For example,
            // animated with progress 1.2 shows "100%".
            String percentText = (
                    isComplete ? 100 : Math.min(
                            99,
                            (int) ((Math.abs(progress) <= Double.MAX_VALUE
                                    ? LongArrays.clamp(progress, 0.0, 1.0)
                                    : 0.0) * 100.0)
                    )
                    ) + "%";
            ModifierChain baseMod = SizeModifiers.DEFAULT;

            float y = JsonReader.getFloat(position, "y");

            // Top padding is position.y minus size.y minus size.height; for example, y 500, size y
            // 100 and height 50 give 350.
            ModifierChain centered = CoroutineLauncher.padding(baseMod, 0.0f, y - JsonReader.getFloat(size, "y") - JsonReader.getFloat(size, "height"), 0.0f, 0.0f, 13);
            ModifierChain finalMod = TagModifiers.withTag(centered, label, composer, 0);
            UiHelpers.TextLabel(position, finalMod, percentText, true, 0, 6, composer, 3072, 16);

            boolean invalid = composer.changed(isComplete) |
                    composer.changed(valueProvider) |
                    composer.changedInstance(colorScheme);
            Object rememberedEffect = composer.rememberedValue();
            // The effect is rebuilt when any of its inputs changed or nothing has been remembered
            // yet; otherwise the same instance is reused.
            if (invalid || rememberedEffect == Composer.EMPTY) {
                rememberedEffect = new  AnimatedPanelEffect(
                        isComplete,
                        valueProvider,
                        colorScheme,
                        null,
                        0
                );
                composer.updateRememberedValue(rememberedEffect);
            }
            JsonReader.launchEffect((Function2) rememberedEffect, composer, isComplete);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
