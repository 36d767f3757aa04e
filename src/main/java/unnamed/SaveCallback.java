/*
 * Composable content callback that captures the settings screen's inputs at construction. When
 * invoked with a composer, it renders SettingsKt.settingsContent with them.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class SaveCallback
implements Function2 {
    public final ProductLiveDeviceActions profile;
    public final ComposableLambda2 options;
    public final Integer dialogId;
    public final Tab scope;
    public final ProductFileStore network;
    public final ProductConnectedState settings;
    public final boolean flag;
    public final SavedDevice session;

    /**
     * Arguments arrive in a different order from the settingsContent call; each is stored in the
     * field passed in the matching position there.
     */
    public SaveCallback(SavedDevice credential, ProductConnectedState productConnectedState, Tab tab, ProductFileStore productFileStore, ProductLiveDeviceActions productLiveDeviceActions, Integer dialogId, boolean flag, ComposableLambda2 composableLambda2, int flags) {
        this.session = credential;
        this.settings = productConnectedState;
        this.scope = tab;
        this.network = productFileStore;
        this.profile = productLiveDeviceActions;
        this.dialogId = dialogId;
        this.flag = flag;
        this.options = composableLambda2;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // The Integer second argument is only null-checked; the change flags come from a fixed
        // constant, not from that argument.
        int changed = ParamsFactory.changedFlags(12582913);
        SettingsKt.settingsContent(this.session, this.settings, this.scope, this.network, this.profile, this.dialogId, this.flag, this.options, composer, changed);
        return Unit.INSTANCE;
    }
}
