package unnamed

/** What a demo transfer stands for: adding a device, uploading media of a size, or firmware. */
sealed class UpdateAction

object StoreAction : UpdateAction()

class UploadAction(@JvmField val size: Int) : UpdateAction()

object FirmwareAction : UpdateAction()
