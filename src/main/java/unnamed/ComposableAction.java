/*
 * Adapts a content supplier to a two-argument composable call: invoking it with a Composer renders
 * the collector's Content for the stored supplier. The constructor keeps only the variant,
 * collector and supplier.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ComposableAction implements Function2 {
    public final int variant;
    public final ReactiveCollector collector;
    public final Function0 content;

    public ComposableAction(ReactiveCollector reactiveCollector, Function0 supplier, int i, int i2) {
        this.variant = i2;
        this.collector = reactiveCollector;
        this.content = supplier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        Function0 supplier = this.content;
        ReactiveCollector reactiveCollector = this.collector;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                // Both branches pass the same flags from ParamsFactory.changedFlags(7), so the
                // variant does not change the output.
                reactiveCollector.Content(supplier, composer, ParamsFactory.changedFlags(7));
                return unit;
            default:
                reactiveCollector.Content(supplier, composer, ParamsFactory.changedFlags(7));
                return unit;
        }
    }
}
