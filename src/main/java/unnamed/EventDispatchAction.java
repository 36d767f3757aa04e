/*
 * Sends one of three fixed navigation events to callback, chosen by mode; b simply delegates to
 * invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class EventDispatchAction implements oe0 {
    public final int mode;
    public final Function1 callback;

    public EventDispatchAction(Function1 callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    /** The action as its callers cast it (oe0). */
    @Override
    public final Object b() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                // Mode 0 sends the HomeAction singleton.
                this.callback.invoke(HomeAction.INSTANCE);
                break;
            case 1:
                // Mode 1 wraps the contact section in OpenPage. Any mode other than 0 and 1 passes
                // HelpSection.Language unwrapped.
                this.callback.invoke(new OpenPage(HelpSection.Contact));
                break;
            default:
                this.callback.invoke(HelpSection.Language);
                break;
        }
        return unit;
    }
}
