/*
 * Composes one line of text built from seconds and a fixed suffix character on the composer passed
 * to invoke. kind is stored but invoke never reads it, and its second argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The label of a carousel interval's choice (kind 0): its seconds, "N秒". */
public final class IntervalLabel implements Function2 {
    public final int seconds;
    public final int kind;

    public IntervalLabel(int seconds, int kind) {
        this.seconds = seconds;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        TextStyles.text(seconds + "\u79d2", ModifierCompanion.INSTANCE, 13.0F, 600, 0L, 0, 0.0F, true, false, null, false, 1, 0.0F, null,
                composer, 0, 0, 0x3772);
        return Unit.INSTANCE;
    }
}
