/*
 * Deferred call to Collections2.UploadProgressIndicator with the ten captured values. invoke takes
 * the composer and only unboxes its int argument. It passes the flags that changedFlags returns
 * for count with bit 0 set, and passes extra unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PlaceholderContent implements Function2 {
    public final double value;
    public final ModifierChain modifier;
    public final boolean flagA;
    public final boolean flagB;
    public final float size;
    public final boolean flagC;
    public final Float weight;
    public final ComposableFunction callback;
    public final int count;
    public final int extra;

    public PlaceholderContent(double d, ModifierChain modifier, boolean flagA, boolean flagB, float size, boolean flagC, Float f, ComposableFunction function, int count, int extra) {
        this.value = d;
        this.modifier = modifier;
        this.flagA = flagA;
        this.flagB = flagB;
        this.size = size;
        this.flagC = flagC;
        this.weight = f;
        this.callback = function;
        this.count = count;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        Composer composer2 = (Composer) composer;
        ((Integer) i).intValue();
        // Bit 0 is forced on whatever count holds; for example, count 4 becomes 5 before
        // changedFlags sees it.
        int flags = ComposerUtil.changedFlags(count | 1);
        Collections2.UploadProgressIndicator(value, modifier, flagA, flagB, size, flagC, weight, callback, composer2, flags, extra);
        return Unit.INSTANCE;
    }
}
