package unnamed

import android.os.SystemClock
import android.util.Log
import java.util.UUID
import kotlinx.coroutines.channels.Channel

/**
 * What a transfer carries. Each goes over the device's bulk channel, so each needs its capability
 * (bit 2 of the identity's capabilities).
 */
enum class TransferKind {
    Image,
    Animation,
    Firmware;

    fun isSupportedBy(capabilities: Long): Boolean = capabilities and 4L != 0L

    /** A firmware image counts as taken once the device reports all of it checked for this transfer. */
    fun isComplete(status: CocStatus, transferId: Long, length: Int): Boolean =
        status.token == transferId && status.received == length && status.error == 0 && !status.channelBusy
}

/** The link a transfer runs on; its state's token is the ready session's id. */
class BondSession(private val link: DeviceLink) {
    val state: BondState get() = BondState(link.readySessionId())
}

class BondState(val token: UUID?)

/** Keeps the state frames the device sends while a transfer waits for its replies. */
fun interface DeviceStateCache {
    fun onState(state: ChannelState2)
}

/**
 * The device's replies on the link, in order, from the moment it is made until it is closed. A
 * transfer reads its status reports from it.
 */
class DeviceEventSource(link: DeviceLink) {
    private val channel = Channel<ByteArray>(Channel.UNLIMITED)
    private val source = NotificationSource(link, DeviceLink.WRITE_CHARACTERISTIC_UUID, null)
    private val subscription = source.subscribe(channel)

    suspend fun receive(): ByteArray = channel.receive()

    fun close() = source.unsubscribe(subscription)
}

/** Where transfers report their timings. */
fun interface MetricsRecorder {
    fun record(name: String, size: Int, millis: Long)

    companion object {
        /** Timings go to the log. */
        @JvmField
        val LOG = MetricsRecorder { name, size, millis -> Log.d("ProductTransfer", "$name $size ${millis}ms") }
    }
}

/** A step of a transfer the caller follows: started, sent, finished. */
fun interface TransferCallback {
    fun invoke(value: Any?): Any?
}

/** A content transfer the device refused, with its reason. */
class TransferFailedException(val reason: TransferStatus) : Exception(reason.name)

/** The device is busy with another transfer and takes no firmware now. */
class FirmwareBusyException : Exception("Firmware transfer busy")

/** A firmware image the device refused with the given status. */
fun throwFirmwareFailure(code: Int): Nothing = throw DeviceConnectException(ErrorCode.Rejected, code)

/** The clocks the transfers and the demo read: 2 gives seconds, any other kind milliseconds, both since boot. */
class ClockSource(private val kind: Int) : oe0 {
    override fun b(): Any =
        if (kind == 2) SystemClock.elapsedRealtime() / 1000.0 else SystemClock.elapsedRealtime()
}

fun ensureProduct(value: Boolean, reason: ErrorCode) = Checks.ensure(value, reason)

fun requireFrame(value: Boolean) = Checks.expect(value)

fun encodeUInt32(value: Long): ByteArray = Checks.uint32(value)

/**
 * A transfer status report: 0xA5 0x14, the phase, the error, the transfer id, the bytes received,
 * the id the stored content got, the channel's PSM and a flags byte (bit 0: the channel is busy).
 */
fun parseTransferStatus(frame: ByteArray): CocStatus {
    requireFrame(frame.size == 16 && (frame[0].toInt() and 0xff) == 0xA5 && (frame[1].toInt() and 0xff) == 0x14)
    val phase = frame[2].toInt() and 0xff
    requireFrame(phase <= 9 && (frame[15].toInt() and 0xfe) == 0)
    return CocStatus(
        phase,
        Checks.readUInt32(8, frame).toInt(),
        Checks.readUInt16(12, frame),
        frame[14].toInt() and 0xff,
        frame[3].toInt() and 0xff,
        Checks.readUInt32(4, frame),
        (frame[15].toInt() and 1) != 0,
    )
}

/** The report's fields under the names the transfer code gives them. */
val CocStatus.stage: Int get() = phase
val CocStatus.result: Int get() = error
val CocStatus.transferId: Long get() = token
val CocStatus.checksum: Int get() = fileId
