/*
 * Reads source's current value and hands it to an AlphaTarget argument, always returning Unit.
 * Kind 0 submits the value; any other kind updates with it and then sets mode 1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SignalAction implements Function1 {
    public final int kind;
    public final ValueSource source;

    public SignalAction(ValueSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                AlphaTarget listener = (AlphaTarget) obj;
                // getClass() throws NullPointerException for a null target before source is read.
                listener.getClass();
                listener.submit(this.source.value());
                return unit;
            default:
                AlphaTarget listener2 = (AlphaTarget) obj;
                listener2.getClass();
                listener2.update(this.source.value());
                listener2.setMode(1);
                return unit;
        }
    }
}
