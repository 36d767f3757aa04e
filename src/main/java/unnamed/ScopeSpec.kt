package unnamed

/** The top of one of the app's sections as a navigation destination. */
data class ScopeSpec(@JvmField val key: ResourceKey) : DeviceBase
