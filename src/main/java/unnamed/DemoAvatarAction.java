package unnamed;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The demo's avatar actions over the avatar picker's state: kind 0 closes the avatar sheet, 1
 * saves the picked photo's crop as the device's avatar, 2 leaves the editor, 3 closes the unread
 * photo's failure, 4 leaves after a failed save.
 */
public final class DemoAvatarAction implements Function0 {
    public final CacheEvictor avatar;
    public final ProfileController controller;
    public final int kind;

    public DemoAvatarAction(CacheEvictor avatar, ProfileController controller, int kind) {
        this.avatar = avatar;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            save();
        } else {
            avatar.evict();
            controller.resetState();
        }
        return Unit.INSTANCE;
    }

    /**
     * The crop (the editor's frame, else the photo's centre square) becomes the 512x512 avatar off
     * the main thread (AvatarSuspendLambda) and the avatar job (AvatarUpdateJob 15) saves it while
     * it is still the pending operation.
     */
    private void save() {
        ProductDemoFlowState state = controller.getState();
        Bitmap photo = (Bitmap) avatar.bitmap.getValue();
        AvatarOperation operation = state.avatarOperation;
        if (photo == null || operation == null || state.avatarSaving || state.modal != DemoModal.AvatarCrop) {
            return;
        }
        ProductCropRect frame = (ProductCropRect) avatar.frame.getValue();
        ProductCropRect crop = frame != null ? frame : centreSquare(photo);
        AvatarLoader loader = continuation -> BuildersKt.withContext(Dispatchers.getDefault(), new AvatarSuspendLambda(photo, crop, null, 0),
                (Continuation) continuation);
        controller.dispatch(current -> ProductDemoFlowState.copy((ProductDemoFlowState) current, null, null, null, null, null, false, null, null, true,
                null, null, null, null, null, false, false, false, null, 0.0, false, false, null, null, null, 0x1FFFEFF));
        controller.pendingJob = xl.M(controller.scope, null, new AvatarUpdateJob(loader, controller, operation, null, 15), 3);
    }

    /** The largest centred square of the photo, as fractions of its sides. */
    static ProductCropRect centreSquare(Bitmap photo) {
        double side = Math.min(photo.getWidth(), photo.getHeight());
        double width = side / photo.getWidth();
        double height = side / photo.getHeight();
        return new ProductCropRect((1.0 - width) / 2.0, (1.0 - height) / 2.0, width, height);
    }
}
