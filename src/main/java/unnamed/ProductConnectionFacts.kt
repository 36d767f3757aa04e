package unnamed

/**
 * What the view model knows of the phone's Bluetooth and the saved devices' connections: the
 * permission, the radio, whether a session is live or content can be opened, whether a connect is
 * running, and how many devices are saved. The help and status screens read it.
 */
data class ProductConnectionFacts(
    @JvmField val permission: PermissionStatus,
    @JvmField val radio: DeviceState2,
    @JvmField val scanning: Boolean = false,
    @JvmField val hasLiveSession: Boolean = false,
    @JvmField val canOpenContent: Boolean = false,
    @JvmField val transferring: Boolean = false,
    @JvmField val connecting: Boolean = false,
    @JvmField val deviceCount: Int = 0,
)

/** The app language the user chose; null follows the system. */
data class LanguageSelection(@JvmField val language: LanguageTag?)
