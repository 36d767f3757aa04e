package unnamed

import java.util.UUID

/** The link session a bulk channel is opened on, and the device it must belong to. */
class ChannelTarget(val sessionId: UUID, val owner: ApiResponse) {
    val feature: BulkChannelFeature get() = BulkChannelFeature(owner.capabilities)
}

/** Capability bit 4 of the device identity: the device takes bulk data on an L2CAP channel. */
class BulkChannelFeature(private val capabilities: Long) {
    fun isAvailable(): Boolean = capabilities and 4L != 0L
}
