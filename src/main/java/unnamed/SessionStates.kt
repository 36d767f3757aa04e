package unnamed

/** The operation a connected device's session runs; only one runs at a time. */
enum class Operation {
    Settings,
    Deletion,
    Reordering,
    PowerOn,
    PowerOff,
    Synchronization,
    Upload,
}

/** Where an upload is: the content is prepared, the device compacts its storage, the bytes go over, the device checks them. */
enum class Stage2 {
    Preparing,
    Compacting,
    Transferring,
    Verifying,
}

/**
 * The settings the device will hold once the changes sent and queued are applied: the light mode,
 * the palette and colour of each mode, the light brightness, the carousel interval, the screen
 * brightness, the power state and the rotation, in the order of the state frame.
 */
data class PredictedSettings(
    val mode: Int,
    val primaryValues: List<Int>,
    val secondaryValues: List<Int>,
    val level: Int,
    val timeout: Int,
    val alternateLevel: Int,
    val sleepState: Int,
    val flags: Int?,
)

/** The device stored the upload as this entry of its content. */
class UploadResult(val entry: ProductMediaEntry) : UploadOutcome

/** The upload failed for this reason: FailedResult under the name the Kotlin files give it. */
typealias UploadFailed = FailedResult
