package unnamed

import java.util.UUID

/** Told of every device state frame that arrives on a connection. */
interface ConnectionListener {
    fun onStateUpdate(connectionId: UUID, state: ChannelState2)
}
