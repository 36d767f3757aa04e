package unnamed

/** Capability bit 4 of the device identity: the device takes bulk data on an L2CAP channel. */
class BulkChannelFeature(private val capabilities: Long) {
    fun isAvailable(): Boolean = capabilities and 4L != 0L
}

/** Whether the context's device takes a bulk channel. */
val ProductOwnerContext.feature: BulkChannelFeature get() = BulkChannelFeature(owner.capabilities)
