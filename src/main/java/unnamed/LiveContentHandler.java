/*
 * Wraps one of three single-argument callbacks, chosen by variant. Variants 0 and 1 move a Session
 * to the avatar setup state for a given saved device. Variant 2 converts a matrix to screen
 * coordinates through a text input node's current coordinates. The superclass receives the name
 * and signature of the function that is referenced.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class LiveContentHandler extends of0 implements Function1<Object, Object> {
    public final int variant;
    public final Object receiver;

    public LiveContentHandler(Session session, int i) {
        super(1, BoxLayout.class, "openAvatar", "ProductLiveContent$openAvatar(Lcom/example/app/product/platform/ProductAndroidRuntime;Lcom/example/app/product/ProductSavedDevice;)V", 0);
        this.variant = i;
        switch (i) {
            case 1:
                this.receiver = session;
                break;
            default:
                this.receiver = session;
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        // Variants 0 and 1 behave the same. The argument to invoke must be a SavedDevice for those
        // variants and a MatrixUtils for variant 2.
        DeviceSetupState deviceSetupState = DeviceSetupState.Avatar;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.receiver;
        switch (i) {
            case 0:
                SavedDevice savedDevice = (SavedDevice) obj;
                ((Session) obj2).updateState(deviceSetupState, savedDevice);
                return unit;
            case 1:
                SavedDevice savedDevice2 = (SavedDevice) obj;
                ((Session) obj2).updateState(deviceSetupState, savedDevice2);
                return unit;
            default:
                MatrixUtils matrixUtils = (MatrixUtils) obj;
                float[] fArr = matrixUtils.values;
                MediaStream mediaStream = (MediaStream) ((TextInputNode) obj2).coordinatesState.getValue();
                if (mediaStream != null) {
                    // The matrix values go to transformToScreen only when coordinates exist and
                    // are attached; otherwise nothing is done with them.
                    MediaStream mediaStream2 = mediaStream.isAttached() ? mediaStream : null;
                    if (mediaStream2 != null) {
                        mediaStream2.transformToScreen(fArr);
                    }
                }
                return unit;
        }
    }

    public LiveContentHandler(TextInputNode node) {
        super(1, BoxLayout.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.variant = 2;
        this.receiver = node;
    }
}
