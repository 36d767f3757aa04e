package unnamed

/** What a device reset ends with: the state the device settled in, and after a full reset its new identity. */
data class ResetResult(val state: ChannelState2, val identity: ApiResponse?)
