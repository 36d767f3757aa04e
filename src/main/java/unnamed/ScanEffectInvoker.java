/*
 * Deferred call to ModeControlUi.pressableButton with the seven captured values. invoke takes the
 * composer, only unboxes its int argument and passes the flags from changedFlags(1).
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ScanEffectInvoker implements Function2 {
    public final int index;
    public final long timestamp;
    public final String label;
    public final boolean enabled;
    public final boolean selected;
    public final boolean visible;
    public final Function0 onAction;

    /**
     * Only the seven values handed to pressableButton are stored.
     */
    public ScanEffectInvoker(int index, long timestamp, String label, boolean enabled, boolean selected, boolean visible, Function0 onAction, int changed) {
        this.index = index;
        this.timestamp = timestamp;
        this.label = label;
        this.enabled = enabled;
        this.selected = selected;
        this.visible = visible;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = ComposerUtil.changedFlags(1);
        ModeControlUi.pressableButton(this.index, this.timestamp, this.label, this.enabled, this.selected, this.visible, this.onAction, composer, flags);
        return Unit.INSTANCE;
    }
}
