package unnamed

/**
 * A product session's upload end (SuspendCallAdapter kinds 3 to 5): sends a payload to the device,
 * telling its progress from 0 to 1.
 */
class UploadChannel(private val session: ProductSession) {
    suspend fun send(bytes: ByteArray, progress: (Double) -> Unit) {
        progress(0.0)
        session.sendPayload(bytes)
        progress(1.0)
    }

    suspend fun upload(file: ResourceFile, progress: (Double) -> Unit) = send(file.bytes, progress)
}

/** The upload client of a product session: its channel. */
class UploadClient(val transfer: UploadChannel)
