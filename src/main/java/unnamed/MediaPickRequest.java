package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The device page's pick action: asks the root content to open the system's media picker for the
 * connected device (the request is the device, held until the picker answers).
 */
public final class MediaPickRequest implements Function0 {
    public final Session session;
    public final ActionBinding request;

    public MediaPickRequest(Session session, ActionBinding request) {
        this.session = session;
        this.request = request;
    }

    @Override
    public Object invoke() {
        SavedDevice device = session.getCurrentConnection();
        if (device != null && !session.isBusy()) {
            request.setValue(device);
        }
        return Unit.INSTANCE;
    }
}
