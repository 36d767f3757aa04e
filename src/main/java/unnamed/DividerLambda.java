/*
 * Draws a spacer one unit high across the full width. Its background is the separator colour
 * looked up in the environment's base tokens.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The centred dialog's divider (kind 0): a hairline of the separator colour across the content width. */
public final class DividerLambda implements Function2 {
    public final int kind;
    public final NativeProductEnvironment env;

    public DividerLambda(int kind, NativeProductEnvironment env) {
        this.kind = kind;
        this.env = env;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Only a value of 2 in the low two bits of changed lets the composer skip to the group end
        // below. Bit 1 forces the draw.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            long color = env.tokens.color("base-tokens", "colors.separator.default");
            Layouts.spacer(composer, DrawingModifiers.background(
                    Modifiers.height(Modifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 1.0F), color, RectangleShape.INSTANCE));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
