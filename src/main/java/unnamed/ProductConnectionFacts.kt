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
) {
    /** The Bluetooth permission as the help screen's first status row shows it. */
    @JvmField val accessoryState: PermissionStatus = permission

    /** The radio as the help screen's second status row shows it. */
    @JvmField val bluetoothState: DeviceState2 = radio

    /**
     * The saved devices' connection as the third status row shows it: connected while a session
     * is live, connecting while a connect runs, none saved, saved but not connected, or unknown
     * while the permission or the radio keeps the app from looking.
     */
    @JvmField val deviceState: DeviceLinkState = when {
        hasLiveSession -> DeviceLinkState.Connected
        connecting -> DeviceLinkState.Connecting
        deviceCount == 0 -> DeviceLinkState.NoDevices
        permission == PermissionStatus.Allowed && radio == DeviceState2.On -> DeviceLinkState.Disconnected
        else -> DeviceLinkState.Unknown
    }

    /**
     * What the connection help offers to do next: the system settings for a denied permission or
     * a radio that is off, adding a device while none is saved (adding asks for the permission),
     * the device page for saved devices that are not connected; nothing while connected or
     * connecting, or when the app cannot help (a restricted permission, no usable radio).
     */
    @JvmField val action: SuggestedAction = when {
        permission == PermissionStatus.Denied -> SuggestedAction.PermissionSettings
        permission == PermissionStatus.Restricted -> SuggestedAction.None
        permission == PermissionStatus.NotDetermined -> SuggestedAction.AddDevice
        radio == DeviceState2.Off -> SuggestedAction.BluetoothSettings
        radio != DeviceState2.On -> SuggestedAction.None
        deviceCount == 0 -> SuggestedAction.AddDevice
        hasLiveSession || connecting -> SuggestedAction.None
        else -> SuggestedAction.ViewDevice
    }

    /**
     * The help page for the connection topic: the permission page while the permission is denied
     * or restricted, the radio page while Bluetooth is off, else the connection check.
     */
    @JvmField val state: ConnectionHelpPage = when {
        permission == PermissionStatus.Denied || permission == PermissionStatus.Restricted -> ConnectionHelpPage.PermissionDenied
        radio == DeviceState2.Off -> ConnectionHelpPage.RadioOff
        else -> ConnectionHelpPage.Connection
    }

    /** Whether the connection check shows its tip (keep the device near): until one is connected. */
    @JvmField val feedbackEnabled: Boolean = !hasLiveSession
}

/** The connection topic's help pages, in the order the help screen reads them. */
enum class ConnectionHelpPage { Connection, PermissionDenied, RadioOff }

/** The saved devices' connection, in the order the help screen's status row reads it. */
enum class DeviceLinkState { Connected, Connecting, NoDevices, Disconnected, Unknown }

/** The next step the connection help suggests, in the order its action button reads it. */
enum class SuggestedAction { None, AddDevice, PermissionSettings, BluetoothSettings, ViewDevice }

/** The app language the user chose; null follows the system. */
data class LanguageSelection(@JvmField val language: LanguageTag?)
