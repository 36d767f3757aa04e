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
class ConnectionBlock(private val change: SettingChange, completion: Continuation<*>?, kind: Int) :
    suspend (ProductSession) -> Unit {
    override suspend fun invoke(session: ProductSession) = session.applyChange(change)
}
