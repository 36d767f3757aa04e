// Pieces of FileSyncCoroutine's bodies under the names it gives them: the readback buffer's
// sequence number and chunk size, the frame checks of a readback, and, as interfaces with the
// members its kind 1 calls, the item records and status store it reports to.
package unnamed

import java.util.UUID

/** The sequence number the next readback frame must carry. */
var ChecksumBuffer.sequence: Int
    get() = count
    set(value) {
        count = value
    }

val ChecksumBuffer.chunkSize: Int get() = level

val ProductMediaEntry.expectedCrc: Long get() = crc

enum class FailureStage { Readback }

/** The checks of a readback frame: a frame that breaks one is an invalid frame. */
object Asserts {
    @JvmStatic
    fun check(value: Boolean) = Checks.verify(value)

    @JvmStatic
    fun checkAt(value: Boolean, stage: FailureStage) = Checks.verify(value)

    @JvmStatic
    fun readUInt16(offset: Int, bytes: ByteArray): Int = Checks.readUInt16(offset, bytes)
}

interface ItemRecord {
    val uuid: UUID
}

interface AppServices {
    val itemStatus: MutableMap<UUID, Any?>
}

interface AppContainer {
    val services: AppServices
}

/** A status of an item (kind 13: preparing it failed). */
class StatusUpdate(@JvmField val kind: Int, @JvmField val failed: Boolean)

fun kotlinx.coroutines.CoroutineScope.context(): kotlin.coroutines.CoroutineContext = coroutineContext
