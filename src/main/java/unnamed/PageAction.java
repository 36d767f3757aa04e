package unnamed;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/**
 * The demo's media actions over the media editor: kind 0 closes the upload prompt, 1 and 2 leave
 * the video and the image editor (the picked file goes), 3 prepares the image's crop as the
 * device's 240x240 image (ProfileController.startCrop), which the editor then shows to send.
 */
public final class PageAction implements Function0 {
    public final ImageRequestState editor;
    public final ProfileController controller;
    public final int kind;

    public PageAction(ImageRequestState editor, ProfileController controller, int kind) {
        this.editor = editor;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                controller.closeModal();
                break;
            case 3: {
                Bitmap photo = (Bitmap) editor.bitmapState.getValue();
                DemoState edit = controller.getState().mediaEdit;
                if (photo != null && edit != null) {
                    ProductCropRect crop = editor.getTransformState().getCropRect();
                    controller.startCrop(edit.operation, (scope, continuation) -> LinkProtocol.ModeZero.encodeProductImage(photo, crop, (Continuation) continuation));
                }
                break;
            }
            default:
                editor.reset();
                editor.setBitmap(null);
                controller.resetState();
                break;
        }
        return Unit.INSTANCE;
    }
}
