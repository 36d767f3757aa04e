/*
 * Bundles three arguments with a mode and runs one of three actions when b() is called. Each
 * constructor fixes the mode and stores its three arguments in owner, target and arg, in order.
 * b() casts them back to the types that mode implies. Mode 0 delegates to ij.S0. Mode 1 starts a
 * video crop through a ProfileController using the current media edit. Mode 2 applies a bitmap
 * crop task for a pending edit held in a state object.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.util.UUID;

public final class MediaPreparer extends of0 implements oe0 {
    /**
     * Picks the branch in b(): 0 from the ij constructor, 1 from the ProfileController
     * constructor, 2 from the Session constructor.
     */
    public final int mode;
    public final Object owner;
    public final Object target;
    public final Object arg;

    public MediaPreparer(ij node, xn1 childBringIntoViewRect, k4 boundsProvider) {
        super(0, u2.class, "localRect", "bringIntoView$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;", 0);
        this.mode = 0;
        this.owner = node;
        this.target = childBringIntoViewRect;
        this.arg = boundsProvider;
    }

    @Override
    public final Object b() {
        // Returns whatever ij.S0 yields for mode 0, and Unit for the other modes.
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Object arg = this.arg;
        Object target = this.target;
        Object owner = this.owner;
        switch (mode) {
            case 0:
                return ij.S0((ij) owner, (xn1) target, (k4) arg);
            case 1:
                ImageRequestState imageRequestState = (ImageRequestState) owner;
                ProfileController processAvatarInput = (ProfileController) target;
                Context context = (Context) arg;
                File selectedMediaFile = imageRequestState.getFile();
                // With no selected file, or no media edit in the flow's current state, no crop is
                // started and Unit is still returned.
                if (selectedMediaFile != null) {
                    DemoState avatarEdit = ((ProductDemoFlowState) processAvatarInput.stateFlow.i.getValue()).mediaEdit;
                    if (avatarEdit != null) {
                        AvatarOperation operation = avatarEdit.operation;
                        // The crop rect and the trim range (panX to panY, in seconds) are read
                        // here, so the started crop uses the values at the time of this call.
                        ProductCropRect cropRect = imageRequestState.getTransformState().getCropRect();
                        double panX = imageRequestState.panX.g();
                        double panY = imageRequestState.panY.g();
                        // The preview stops while the trimmed clip is processed.
                        imageRequestState.source.setShouldPlay(false);
                        processAvatarInput.startCrop(operation, new VideoCropLambda(selectedMediaFile, cropRect, panX, panY, context, null, 0));
                    }
                }
                return unit;
            // Any mode other than 0 or 1 lands here, and only mode 2 is set by a constructor.
            default:
                ImageRequestState photoEditor = (ImageRequestState) owner;
                Session runtime = (Session) target;
                zx2 state = (f51) arg;
                // No task is queued until a bitmap has been loaded and the state holds a pending
                // edit.
                Bitmap bitmap = (Bitmap) photoEditor.bitmapState.getValue();
                if (bitmap != null) {
                    ProductLiveMediaEdit pending = (ProductLiveMediaEdit) state.getValue();
                    if (pending != null) {
                        // The pending edit's operation UUID is passed with the crop task, tying
                        // the crop to that operation.
                        UUID operationId = pending.operation;
                        ProductCropRect cropRect2 = photoEditor.getTransformState().getCropRect();
                        runtime.avatarManager.tasks.apply(operationId, new BitmapLoadLambda(bitmap, cropRect2, null, 1));
                    }
                }
                return unit;
        }
    }

    /**
     * Mode 2: the image editor, the session whose avatar manager receives the task, and the state
     * holding the pending edit.
     */
    public MediaPreparer(ImageRequestState imageRequestState, Session session, f51 stateValue) {
        super(0, u2.class, "prepareImage", "ProductLiveContent$prepareImage(Lcom/examplecorp/app/product/ui/ProductMediaEditor;Lcom/examplecorp/app/product/platform/ProductAndroidRuntime;Landroidx/compose/runtime/State;)V", 0);
        this.mode = 2;
        this.owner = imageRequestState;
        this.target = session;
        this.arg = stateValue;
    }

    /**
     * Mode 1: the image editor, the controller whose state flow and startCrop are used, and the
     * Context handed to the crop lambda.
     */
    public MediaPreparer(ImageRequestState imageRequestState, ProfileController profileController, Context context) {
        super(0, u2.class, "prepareVideo", "ProductDemoContent$prepareVideo(Lcom/examplecorp/app/product/ui/ProductMediaEditor;Lcom/examplecorp/app/product/ProductDemoFlow;Landroid/content/Context;)V", 0);
        this.mode = 1;
        this.owner = imageRequestState;
        this.target = profileController;
        this.arg = context;
    }
}
