package unnamed

/**
 * DeviceLink's mutable pair slots: a waiter keyed by a request or session id, and what completes
 * or failed it.
 */
class GattSlot(@JvmField var value: Any? = null, @JvmField var error: Any? = null)
