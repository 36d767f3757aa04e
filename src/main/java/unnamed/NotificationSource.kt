package unnamed

import java.util.UUID
import kotlinx.coroutines.channels.SendChannel

/**
 * Registers collectors of one characteristic's notifications on the link's ready session. Closing
 * the session closes their channels with its error.
 */
class NotificationSource(private val link: DeviceLink, private val characteristic: UUID, completion: Any?) {
    fun subscribe(channel: SendChannel<ByteArray>): CharacteristicSubscription {
        synchronized(link.lock) {
            val sessionId = link.readySessionId() ?: throw BusyException(BusyReason.Unavailable, null)
            val subscription = CharacteristicSubscription(sessionId, characteristic, Channel2(channel))
            link.listeners.add(subscription)
            return subscription
        }
    }

    fun unsubscribe(subscription: CharacteristicSubscription) {
        synchronized(link.lock) { link.listeners.remove(subscription) }
    }
}
