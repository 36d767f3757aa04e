package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The media upload page's actions as its cards call them: cancel while an animation or a picture
 * is processed (primary, secondary), adjust the crop, recover an interrupted upload (to the device
 * or to a directory) or give the recovery up.
 */
public final class ProductMediaEditorActions {
    public final Function0 primary;
    public final Function0 secondary;
    public final Function0 adjust;
    public final Function0 recover;
    public final Function0 recoverToDirectory;
    public final Function0 cancelRecovery;

    public ProductMediaEditorActions(Function0 primary, Function0 secondary, Function0 adjust, Function0 recover, Function0 recoverToDirectory, Function0 cancelRecovery) {
        this.primary = primary;
        this.secondary = secondary;
        this.adjust = adjust;
        this.recover = recover;
        this.recoverToDirectory = recoverToDirectory;
        this.cancelRecovery = cancelRecovery;
    }
}
