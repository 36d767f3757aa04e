/*
 * Suspendable event handler bound to one ProductSession. Its kind chooses how each event is
 * applied: device updates, errors, battery reports or configuration refreshes. It never suspends
 * and always returns Unit; the continuation is not used.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SessionEventHandler implements SuspendAction {
    public final int kind;
    public final ProductSession session;

    public SessionEventHandler(ProductSession productSession, int i) {
        this.kind = i;
        this.session = productSession;
    }

    @Override
    public final Object invoke(Object obj, Continuation continuation) {
        int i = this.kind;
        ProductSession productSession = this.session;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                DevicesState listen = (DevicesState) obj;
                // A device-state event closes the session with an Unavailable error when no usable
                // device remains. The event's content itself is not read.
                if (!productSession.hasUsableDevice()) {
                    productSession.close(new DeviceConnectException(ErrorCode.Unavailable, null));
                    break;
                }
                break;
            case 1:
                productSession.failed((Exception) obj);
                break;
            case 2:
                ApiResponse apiResponse = (ApiResponse) obj;
                // Battery reports are ignored unless the session is connected and the response
                // matches the policy owner.
                if (productSession.isConnected() && productSession.policy.owner.isSameAs(apiResponse)) {
                    Integer num = apiResponse.battery;
                    if (num != null) {
                        SavedDevice findActiveDevice = productSession.findActiveDevice();
                        SavedDevice device = findActiveDevice;
                        if (findActiveDevice != null) {
                            int intValue = num.intValue();
                            Integer lastBattery = device.lastKnownBattery;
                            // Only store the battery level when it differs from the saved one
                            if (lastBattery == null || lastBattery.intValue() != intValue) {
                                try {
                                    // The saved record is replaced by a copy that carries the
                                    // response's battery value.
                                    productSession.getRepository().update(device, SavedDevice.copy(device, null, null, null, null, null, null, apiResponse.battery, false, null, false, false, null, null, false, null, null, 130943));
                                } catch (Exception e) {
                                    // A failed update goes to pendingCallback instead of escaping
                                    // the handler.
                                    productSession.pendingCallback.invoke(e);
                                }
                            }
                        }
                    }
                }
                break;
            default:
                ((Number) obj).longValue();
                // The numeric event value is discarded. The event only triggers reading the
                // controller's last state, and nothing happens if that state is null or the
                // session is not connected.
                SessionController controller = productSession.getContext();
                MutableStateFlow stateCell = productSession.stateFlow;
                ChannelState2 configuration2 = controller.lastState;
                if (configuration2 != null) {
                    int status = configuration2.getStatus();
                    if (productSession.isConnected()) {
                        long version = controller.activeVersion;
                        // lastSeenVersion is overwritten even when the version is not newer, so a
                        // lower version also replaces it. With 4 stored and 5 active, newer is
                        // true.
                        boolean newer = version > productSession.lastSeenVersion;
                        productSession.lastSeenVersion = version;
                        PollState pollState = productSession.getPollLoop().getVerifyState();
                        Integer statusValue = new Integer(status);
                        // Status 2 flags the poll loop for an attempt, and other statuses leave it as is.
                        if (statusValue.intValue() == 2) {
                            pollState.setWriteLoopActive(true);
                        }
                        ChannelState2 current = ((ProductConnectedState) stateCell.getValue()).configuration;
                        // needsSync is read from the flow before the copy below replaces the
                        // configuration, so it reflects the previous state.
                        boolean needsSync = current == null || current.getStatus() != 0 || newer;
                        ProductConnectedState productConnectedState = (ProductConnectedState) stateCell.getValue();
                        // Content readiness and the playlist proof carry over only when the new
                        // status is 0 and the version is not newer. Otherwise readiness becomes
                        // false and the proof becomes null.
                        boolean contentReady = ((ProductConnectedState) stateCell.getValue()).contentReady && status == 0 && !newer;
                        SynchronizedPlaylist playlistProof = ((ProductConnectedState) stateCell.getValue()).playlistProof;
                        stateCell.setValue(ProductConnectedState.copyWith(productConnectedState, null, configuration2, null, null, null, contentReady, false, false, status == 0 && !newer ? playlistProof : null, null, null, null, null, null, null, null, false, null, null, 2096571));
                        productSession.publishSettings();
                        try {
                            productSession.persistConfiguration(configuration2);
                        } catch (Exception e2) {
                            // A persist failure closes the session, which is why isConnected is
                            // checked again below.
                            productSession.close(e2);
                        }
                        // A sync job starts only for status 0, when a sync is needed, none is
                        // running and the feature flag is on. syncJob holds the job so later
                        // events do not start another.
                        if (status == 0 && needsSync && productSession.syncJob == null && productSession.isConnected() && ((Boolean) productSession.featureFlag.invoke()).booleanValue()) {
                            productSession.syncJob = CoroutineLauncher.launch(productSession.scope, null, new MediaLoadingContinuation(productSession, null), 3);
                        }
                    }
                }
                break;
        }
        return unit;
    }
}
