/*
 * Wraps a callback that fires only when both enabled and flag are false. Every mode except 1
 * behaves the same way and returns Unit; mode 1 returns a Boolean instead.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class GatedCallback implements Function0 {
    public final int mode;
    public final boolean enabled;
    public final boolean flag;
    public final Function0 callback;

    public GatedCallback(final boolean enabled, final boolean flag, final Function0 callback, final int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        final int mode = this.mode;
        final boolean enabled = this.enabled;
        final boolean flag = this.flag;
        final Function0 callback = this.callback;
        switch (mode) {
            case 0: {
                if (!enabled && !flag) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final boolean b = !enabled;
                if (b && !flag) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            // Mode 1 returns false without calling the callback when enabled is true. Otherwise it
            // returns true and calls the callback only if flag is false, so enabled=false with
            // flag=true returns true but skips the call.
            case 1: {
                boolean b2;
                if (enabled) {
                    b2 = false;
                }
                else {
                    if (!flag) {
                        callback.invoke();
                    }
                    b2 = true;
                }
                return b2;
            }
            default: {
                final boolean b3 = !enabled;
                if (b3 && !flag) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
