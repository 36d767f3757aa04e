/*
 * Wraps a no-argument supplier as a one-argument function whose behaviour is chosen by kind. Kind
 * 0 takes a String and just runs the supplier. Kind 1 takes a DrawTarget and disposes it through
 * DrawHelper when the supplier returns false. Any other kind ignores its argument and returns the
 * supplier's result cast to DurationWrapper.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ActionFunction implements Function1 {
    public final int kind;

    public final Function0 supplier;

    public ActionFunction(int kind, Function0 supplier) {
        this.kind = kind;
        this.supplier = supplier;
    }

    @Override
    public final Object invoke(Object o) {
        boolean predicate;

        switch(this.kind) {
            default:
                return (DurationWrapper) this.supplier.invoke();

            case 1:
                DrawTarget drawTarget = (DrawTarget) o;

                // getClass() acts as a null check here, so a null argument throws before the
                // supplier runs.
                drawTarget.getClass();

                predicate = ((Boolean) this.supplier.invoke()).booleanValue();

                if(!predicate) {
                    DrawHelper.dispose(drawTarget);
                }

                return Unit.INSTANCE;
            case 0:
                ((String) o).getClass();

                this.supplier.invoke();

                return Unit.INSTANCE;
        }
    }
}
