/*
 * Two-argument composable content that draws the stored text through
 * ComposeHelpersKt.drawTextPath, passing the stored modifier, elevation, maxLines and
 * timeoutMillis.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class LabelContent implements Function2 {

    public final String text;
    public final ModifierChain modifier;
    public final float elevation;
    public final int maxLines;
    public final long timeoutMillis;

    public LabelContent(String text, ModifierChain modifier, float elevation, int maxLines, long timeoutMillis, int flags) {
        this.text = text;
        this.modifier = modifier;
        this.elevation = elevation;
        this.maxLines = maxLines;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int flags = ParamsFactory.mergeFlags(49);

        // The first argument must be a Composer or the cast throws ClassCastException. The result
        // of drawTextPath is not used, and Unit is returned.
        ComposeHelpersKt.drawTextPath(this.text, this.modifier, this.elevation, this.maxLines, this.timeoutMillis, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
