package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A back handler's callback (the navigation event handler BackHandler registers): its info (the
 * composition's key and owner) and what a cancelled gesture runs (c). The dispatchers register it
 * and run it as the SupplierHolder it is (whether it is enabled, the latest onBack).
 */
public final class yq extends SupplierHolder {
    public final BackHandlerInfo info;
    public Function0 c;

    public yq(BackHandlerInfo info) {
        this.info = info;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
