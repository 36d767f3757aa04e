/*
 * Holds the arguments of a PressableText call so it can be run again later with a composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ComposeLambda implements Function2 {

    public final String label;
    public final ModifierChain modifier;
    public final float value;
    public final boolean enabled;
    public final Function0 supplier;
    public final int arg1;
    public final int arg2;

    public ComposeLambda(String label, ModifierChain modifier, float value, boolean enabled, Function0 supplier, int arg1, int arg2) {
        this.label = label;
        this.modifier = modifier;
        this.value = value;
        this.enabled = enabled;
        this.supplier = supplier;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object integer) {
        // The second argument is only null-checked. PressableText gets its flags from the captured
        // arg1 and arg2 instead.
        Composer composer = (Composer) composerArg;
        ((Integer) integer).getClass();
        // ORs 1 into arg1 before updateChangedFlags, so the lowest bit is set in whatever is
        // passed on.
        int updateChangedFlags = ParamsFactory.updateChangedFlags(arg1 | 1);
        DialogMotionKt.PressableText(label, modifier, value, enabled, supplier, composer, updateChangedFlags, arg2);
        return Unit.INSTANCE;
    }
}
