package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A back handler's callback (the navigation event handler BackHandler registers): its info (the
 * composition's key and owner), whether it is enabled, what a back event runs (supplier, the latest
 * onBack) and what a cancelled gesture runs (c).
 */
public final class yq {
    public final BackHandlerInfo info;
    public Function0 c;
    public Function0 supplier;
    public boolean enabled = true;

    public yq(BackHandlerInfo info) {
        this.info = info;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** A back event: runs the latest onBack while enabled; false when it is disabled. */
    public boolean handleBack() {
        if (!enabled || supplier == null) {
            return false;
        }
        supplier.invoke();
        return true;
    }
}
