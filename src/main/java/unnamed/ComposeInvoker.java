/*
 * Function object that replays one NavigationBackHandler call with the stored enabled flag,
 * content, changed mask and flags whenever a composer invokes it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ComposeInvoker implements Function2 {
    public final Function0 content;
    public final int flags;
    public final boolean enabled;
    public final int changed;

    public ComposeInvoker(boolean enabled, Function0 content, int changed, int flags) {
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is cast and null-checked but its value is not used; the stored
        // changed mask with bit 1 set goes through updateChangedFlags instead.
        ComposeHelpersKt.NavigationBackHandler(this.enabled, (oe0) this.content, composer, ParamsFactory.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
