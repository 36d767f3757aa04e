package unnamed

import java.util.UUID

/**
 * What the device screens show: the navigation stack, the selected device and the setup stage,
 * the scan's candidates, the item a dialog is about, messages, and the avatar editor's state.
 * Java callers copy it through the static copy, whose mask names the fields left unchanged.
 */
data class UiState(
    @JvmField val nav: CacheRepository = CacheRepository(0),
    @JvmField val device: SavedDevice? = null,
    @JvmField val stage: DeviceSetupState? = null,
    @JvmField val choices: List<NearbyDevice> = emptyList(),
    @JvmField val inputModel: NearbyDevice? = null,
    @JvmField val deleteTarget: ProductMediaEntry? = null,
    @JvmField val errorMessage: String? = null,
    @JvmField val busy: Boolean = false,
    @JvmField val sessionId: UUID? = null,
    @JvmField val pendingSave: Boolean = false,
    @JvmField val pendingLink: DeviceConnector? = null,
    @JvmField val recoveryDevice: SavedDevice? = null,
    @JvmField val recoveryDetails: ErrorDetails? = null,
    @JvmField val showPairingPrompt: Boolean = false,
    @JvmField val contentError: String? = null,
    @JvmField val avatarSource: Any? = null,
    @JvmField val avatarPreview: Any? = null,
    @JvmField val softOff: Int? = null,
    @JvmField val avatarSaving: Boolean = false,
    @JvmField val avatarCropping: Boolean = false,
    @JvmField val transientMessage: String? = null,
) {
    companion object {
        /** copy in its compiled form: bit i of [mask] set keeps field i+1 of [s]. */
        @JvmStatic
        fun copy(
            s: UiState, nav: CacheRepository?, device: SavedDevice?, stage: DeviceSetupState?, choices: List<NearbyDevice>?,
            inputModel: NearbyDevice?, deleteTarget: ProductMediaEntry?, errorMessage: String?, busy: Boolean,
            sessionId: UUID?, pendingSave: Boolean, pendingLink: DeviceConnector?, recoveryDevice: SavedDevice?,
            recoveryDetails: ErrorDetails?, showPairingPrompt: Boolean, contentError: String?, avatarSource: Any?,
            avatarPreview: Any?, softOff: Int?, avatarSaving: Boolean, avatarCropping: Boolean, transientMessage: String?,
            mask: Int,
        ): UiState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return UiState(
                if (keep(0)) s.nav else nav!!,
                if (keep(1)) s.device else device,
                if (keep(2)) s.stage else stage,
                if (keep(3)) s.choices else choices!!,
                if (keep(4)) s.inputModel else inputModel,
                if (keep(5)) s.deleteTarget else deleteTarget,
                if (keep(6)) s.errorMessage else errorMessage,
                if (keep(7)) s.busy else busy,
                if (keep(8)) s.sessionId else sessionId,
                if (keep(9)) s.pendingSave else pendingSave,
                if (keep(10)) s.pendingLink else pendingLink,
                if (keep(11)) s.recoveryDevice else recoveryDevice,
                if (keep(12)) s.recoveryDetails else recoveryDetails,
                if (keep(13)) s.showPairingPrompt else showPairingPrompt,
                if (keep(14)) s.contentError else contentError,
                if (keep(15)) s.avatarSource else avatarSource,
                if (keep(16)) s.avatarPreview else avatarPreview,
                if (keep(17)) s.softOff else softOff,
                if (keep(18)) s.avatarSaving else avatarSaving,
                if (keep(19)) s.avatarCropping else avatarCropping,
                if (keep(20)) s.transientMessage else transientMessage,
            )
        }
    }
}

/** A device page whose device's connection is ready to play its content. */
fun DeviceBase.isReadyToPlay(device: SavedDevice?, facts: ProductConnectedState?): Boolean =
    this is Device && device != null && facts != null && facts.recordId == device.localRecordId && facts.isReadyToPlay()
