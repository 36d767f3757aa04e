package unnamed

import java.util.UUID

/**
 * A device met in soft off (power state 2): who owns it, the link connection it was met on and the
 * state it reported. A SessionController keeps it as its pending context until a session starts.
 */
data class PendingSession(
    @JvmField val owner: ApiResponse,
    @JvmField val connectionId: UUID,
    @JvmField val state: ChannelState2,
)
