package unnamed

import kotlin.coroutines.Continuation

/**
 * The view model's connect as an operation (ActionRunnable's actions 11 and 13): the saved device
 * connects again, recovering its credential when [recover] is set.
 */
class ConnectionRetryTask(
    private val recover: Boolean,
    private val session: Session,
    private val device: SavedDevice,
    completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = session.avatarManager.connect(device, recover)
}

/** A settings change sent on the device's session (ViewModelFunctionReference's kind 9). */
class ConnectionBlock(private val change: ColorScheme, completion: Continuation<*>?, kind: Int) :
    suspend (ProductSession) -> Unit {
    override suspend fun invoke(session: ProductSession) = session.applyChange(change)
}

/** The display turned a quarter on the device's session (the device page's rotation options). */
class RotateDisplayBlock(private val clockwise: Boolean) : suspend (ProductSession) -> Unit {
    override suspend fun invoke(session: ProductSession) = session.rotate(clockwise)
}

/**
 * A saved device bound again on its confirmation (ModalActionTask's session labels): kind 0 renews the
 * credential of a device that lost it (the lifecycle dialog), kind 1 pairs it anew once the new link
 * is confirmed, kind 2 restores it from the recovery dialog. The page closes once it is connected.
 */
class BindDeviceContinuation(
    private val session: Session,
    private val device: SavedDevice,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val runtime = session.avatarManager
        val bound = when (kind) {
            0 -> runtime.resolveCredential { resolver, holder -> resolver.renewCoroutine(device, holder) }
            2 -> runtime.resolveCredential { resolver, holder -> resolver.resolveCoroutine(device, holder) }
            // The pairing keeps its connection open under the new record.
            else -> runtime.connectOnce(device, true)
        }
        if (kind != 1) runtime.connect(bound)
        session.stateFlow.value = session.stateFlow.value.copy(device = bound, stage = null, busy = false)
    }
}

/** The add of a found device tried again from the recovery dialog (ModalActionTask's label 22). */
class ConnectDeviceContinuation(
    private val session: Session,
    private val candidate: NearbyDevice,
    private val link: DeviceConnector,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() = session.addCandidate(candidate)
}
