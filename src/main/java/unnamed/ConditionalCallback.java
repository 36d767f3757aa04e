/*
 * Each b() call evaluates the supplied condition and, only when it yields true, passes the device
 * record or its id to the callback; Unit is returned either way.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ConditionalCallback implements oe0 {
    public final DeviceRecord value;
    public final Function1 callback;
    public final oe0 condition;
    public final int mode;

    public ConditionalCallback(oe0 supplier, Function1 callback, DeviceRecord value, int mode) {
        this.mode = mode;
        this.condition = supplier;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object b() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        DeviceRecord value = this.value;
        Function1 callback = this.callback;
        oe0 condition = this.condition;
        // Mode 0 passes value.id and any other mode passes the whole DeviceRecord; the condition's
        // result must be a Boolean or the cast throws.
        switch (mode) {
            case 0:
                if (((Boolean) condition.b()).booleanValue()) {
                    callback.invoke(value.id);
                }
                return unit;
            default:
                if (((Boolean) condition.b()).booleanValue()) {
                    callback.invoke(value);
                }
                return unit;
        }
    }
}
