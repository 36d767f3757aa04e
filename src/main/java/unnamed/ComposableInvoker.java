/*
 * Re-invokes BatteryLabel with its captured level, modifier and size when called as a function of
 * (Composer, changed). The second argument is ignored and the stored changed bits are used
 * instead.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final Integer level;
    public final ModifierChain modifier;
    public final float size;
    public final int changed;

    public ComposableInvoker(Integer level, ModifierChain modifier, float size, int changed) {
        this.level = level;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        // Bit 1 is forced on in the stored flags before mergeFlags processes them; for example, a
        // stored changed value of 6 goes in as 7.
        int flags = ParamsFactory.mergeFlags(this.changed | 1);
        Integer num = this.level;
        ModifierChain modifier = this.modifier;
        float size = this.size;
        DeviceDialogComposablesKt.BatteryLabel(num, modifier, size, composer, flags);
        return Unit.INSTANCE;
    }
}
