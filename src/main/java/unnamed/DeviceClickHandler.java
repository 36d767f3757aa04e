package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The picker's answer for a device page (a content Uri): kind 0 the media to upload, which waits
 * for the device (Session.pendingMedia) while its upload opens; kind 1 the photo of a new avatar,
 * which the open avatar sheet takes as its source.
 */
public final class DeviceClickHandler implements Function1 {
    public final Session session;
    public final SavedDevice device;
    public final int kind;

    public DeviceClickHandler(Session session, SavedDevice device, int kind) {
        this.session = session;
        this.device = device;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object uri) {
        if (kind == 0) {
            session.pendingMedia.put(device.localRecordId, uri);
            session.requestUpload(device);
        } else {
            UiState state = (UiState) session.stateFlow.getValue();
            if (state.stage == DeviceSetupState.Avatar) {
                session.stateFlow.i(null, UiState.copy(state, null, null, null, null, null, null, null, false, null, false, null, null, null, false, null, uri,
                        null, null, false, false, null, ~(1 << 15) & 0x1fffff));
            }
        }
        return Unit.INSTANCE;
    }
}
