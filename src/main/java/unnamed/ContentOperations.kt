package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive

/**
 * Deleting one content entry: 0xA5 0x03 and its 16-bit id. The device answers 0xA5 0x03 and a
 * status: 0 deleted, 1 busy (nothing done), 2 it holds no such entry.
 */
object ScheduleProtocol {
    /** Any device reply answers the command just sent. */
    @JvmStatic
    fun accepts(reply: Any?): Any? = (reply as ByteArray).size >= 3 && (reply[0].toInt() and 0xff) == 0xA5

    suspend fun deleteWithKey(
        item: ProductMediaEntry,
        entries: List<ProductMediaEntry>,
        stillKeyed: () -> Boolean,
        isCurrent: () -> Boolean,
        exchange: suspend (ByteArray) -> ByteArray,
    ): List<ProductMediaEntry> {
        Checks.ensure(stillKeyed(), ErrorCode.Unavailable)
        return delete(item, entries, isCurrent, exchange)
    }

    suspend fun delete(
        item: ProductMediaEntry,
        entries: List<ProductMediaEntry>,
        isCurrent: () -> Boolean,
        exchange: suspend (ByteArray) -> ByteArray,
    ): List<ProductMediaEntry> {
        Checks.requireArgument(entries.any { it.id == item.id })
        val reply = exchange(byteArrayOf(-91, 3) + Checks.intToBytes(item.id))
        Checks.ensure(isCurrent(), ErrorCode.Unavailable)
        Checks.expect(reply.size == 3 && (reply[1].toInt() and 0xff) == 3)
        val remaining = entries.filter { it.id != item.id }
        when (val status = reply[2].toInt() and 0xff) {
            0 -> return remaining
            1 -> throw DeviceOperationNotExecutedException()
            2 -> throw PartialDeletionException(remaining)
            else -> Checks.fail(status)
        }
    }
}

/**
 * Moving one content entry: 0xA5 0x0A, its id and the position it goes to, one byte each. The
 * device answers 0xA5 0x0A and a status: 0 moved, 1 busy (nothing done), 2 refused.
 */
object ScheduleReordering {
    suspend fun reorder(
        fromId: Int,
        toIndex: Int,
        current: List<ProductMediaEntry>,
        keyed: Boolean,
        stillValid: () -> Boolean,
        exchange: suspend (ByteArray) -> ByteArray,
        awaitSettings: suspend () -> ChannelState2,
    ): List<ProductMediaEntry> {
        val index = current.indexOfFirst { it.id == fromId }
        Checks.requireArgument(index >= 0 && toIndex in current.indices)
        val moved = ArrayList(current)
        moved.add(toIndex, moved.removeAt(index))
        val reply = exchange(byteArrayOf(-91, 10) + Checks.toByte(fromId) + Checks.toByte(toIndex))
        Checks.ensure(stillValid(), ErrorCode.Unavailable)
        Checks.expect(reply.size == 3 && (reply[1].toInt() and 0xff) == 10)
        when (val status = reply[2].toInt() and 0xff) {
            0 -> {
                // Without a key the list was read again first; the device is asked once more that
                // it is still on before the new order counts.
                if (!keyed) Checks.ensure(awaitSettings().power == 0, ErrorCode.Sleeping)
                return moved
            }
            1 -> throw DeviceOperationNotExecutedException()
            2 -> throw PartialReorderException(current)
            else -> Checks.fail(status)
        }
    }
}

/**
 * Switching the device off and on: the power setting 0xA5 0x20 0x06 with 2 (soft off) or 0 (on),
 * answered with the device's new state.
 */
suspend fun switchPower(
    on: Boolean,
    product: ApiResponse,
    stillValid: () -> Boolean,
    send: suspend (ByteArray) -> Unit,
    awaitSettings: suspend () -> ChannelState2,
    exchange: suspend (ByteArray) -> ByteArray,
    isDone: () -> Boolean,
    isCurrent: () -> Boolean,
    clock: () -> java.time.Instant,
): PowerResult {
    val state = ChannelState2.decode(exchange(byteArrayOf(-91, 32, 6, if (on) 0 else 2)))
    Checks.ensure(stillValid() && isCurrent(), ErrorCode.Unavailable)
    Checks.ensure(state.power == (if (on) 0 else 2), ErrorCode.Readback)
    return PowerResult(state, product)
}

/** Reads what a synchronization needs of the device on a controller's session. */
class ProductSync(private val controller: SessionController) {
    /**
     * Reads the identity, the state, the storage where the device reports it and the content
     * list, and hands them on as one update while the operation is still current.
     */
    suspend fun synchronize(
        product: ApiResponse,
        stillValid: () -> Boolean,
        force: Boolean,
        apply: (ConfigurationUpdate) -> Unit,
        progress: (Any?, Any?) -> Unit,
    ) {
        val identity = controller.requestSession(false)
        Checks.ensure(identity.sameOwner(product) && stillValid(), ErrorCode.IdentityMismatch)
        val owner = controller.owner ?: throw DeviceConnectException(ErrorCode.Unavailable, null)
        val state = if (force) ChannelState2.decode(controller.link.exchange(byteArrayOf(-91, 33), ScheduleProtocol::accepts)) else controller.awaitReady()
        progress(state, null)
        val storage = if (owner.owner.flags and 2L != 0L) controller.readDeviceInfo() else null
        val entries = controller.listDevices()
        coroutineContext.ensureActive()
        Checks.ensure(stillValid(), ErrorCode.Unavailable)
        apply(ConfigurationUpdate(owner, state, entries, storage, state.power == 0))
    }
}

/** The session's background reads; an operation first waits until none runs. */
class SyncController(
    private val scope: CoroutineScope,
    private val isCurrent: () -> Boolean,
    private val busy: () -> Boolean,
    private val operation: () -> Operation?,
    private val send: suspend (ByteArray) -> Unit,
    private val exchange: suspend (ByteArray) -> ByteArray,
    private val cleanup: (Exception) -> Unit,
    private val failed: (Exception) -> Unit,
) {
    private val jobs = ArrayList<Job>()
    /** The session's poll loop: an operation also waits for its attempt under way, and a close stops it. */
    var pollLoop: PollLoop? = null

    suspend fun awaitIdle() {
        val running = synchronized(jobs) { jobs.filter { it.isActive } }
        running.forEach { it.join() }
        pollLoop?.awaitIdle()
        coroutineContext.ensureActive()
    }

    fun cancelJobs() {
        synchronized(jobs) {
            jobs.forEach { it.cancel() }
            jobs.clear()
        }
        pollLoop?.cancelJobs()
    }

    fun stop() = cancelJobs()
}
