/*
 * Composes the demo device's avatar entry: it reads the bytes stored under the record's avatar key
 * from the controller's media repository to choose the default or own label, and a tap asks the
 * controller to select an avatar for the device's target.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The demo device tab's avatar card (kind 4): the avatar it shows and the entry that changes it (the Avatar modal). */
public final class DialogContentLambda3 implements Function2 {
    public final DeviceRecord device;
    public final ProfileController controller;

    public DialogContentLambda3(DeviceRecord device, ProductDemoFlowState state, ProfileController controller, LruCacheHolder cache, Function2 handler, int kind) {
        this.device = device;
        this.controller = controller;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // A null key skips the read, and a read that returns null also counts as the default
        // avatar.
        byte[] avatar = device.avatarKey == null ? null : controller.mediaRepo.readData(device.avatarKey);
        String label = DialogUi.copy(composer, avatar == null ? "demo.avatar.default" : "demo.avatar.own");
        DialogUi.entry(label, "demo-avatar", () -> {
            controller.selectAvatar(device.target);
            return Unit.INSTANCE;
        }, composer);
        return Unit.INSTANCE;
    }
}
