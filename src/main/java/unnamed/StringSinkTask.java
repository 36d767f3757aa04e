/*
 * A callback whose b() reads the holder's current value and passes it as a String to
 * sink.renameDevice; both branches do the same thing.
 */
package unnamed;

import kotlin.Unit;

public final class StringSinkTask implements oe0 {

    public final int branch;
    public final Session sink;
    public final MutableStateHolder valueSource;

    public StringSinkTask(Session sink, MutableStateHolder valueSource, int branch) {
        this.branch = branch;
        this.sink = sink;
        this.valueSource = valueSource;
    }

    @Override
    public final Object b() {
        int branch = this.branch;
        Unit unit = Unit.INSTANCE;
        MutableStateHolder valueSource = this.valueSource;
        Session sink = this.sink;
        switch (branch) {
            case 0:
                // The value is read when b() runs, not at construction, and must be a String or
                // the cast throws.
                sink.renameDevice((String) valueSource.getValue());
                return unit;
            default:
                sink.renameDevice((String) valueSource.getValue());
                return unit;
        }
    }

}
