package unnamed

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

/**
 * One transfer on the link, run while no other exclusive block runs: the start frame, the device's
 * acceptance with the PSM of its bulk channel (BUSY refuses, COMPACTING asks first), the payload on
 * that channel behind its "L1UP" header, then the reports until the device has stored it. The
 * caller hears of compaction through onStarted, of progress through onSent, and gets the last
 * report through onFinished.
 */
@Suppress("UNCHECKED_CAST")
class TransferSessionBlock(
    private val onStarted: TransferCallback,
    private val onFinished: TransferCallback,
    private val frame: ByteArray,
    private val store: DeviceBondStore,
    private val payload: ByteArray,
    private val startedAt: Long,
    private val onSent: TransferCallback,
    private val device: ProductOwnerContext,
    private val requestedAt: ValueHolder2,
    private val sentAt: ValueHolder2,
    private val kind: TransferKind,
    private val progress: DoubleValue,
    private val transferId: Long,
    private val observed: MutableFlag,
    private val onStatus: Function1<*, *>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val link = store.context as DeviceLink
        val clock = store.clock as () -> Any?
        val onCompacting: (Boolean) -> Any? = { onStarted.invoke(it) }
        val onProgress: (Double) -> Any? = { onSent.invoke(it) }
        DeviceBondStore.ensureAvailable(store, device)
        link.write(frame, null)
        requestedAt.value = (clock() as Number).toLong()
        val accepted = DeviceBondStore.awaitTransferStatusDefault(
            store, kind, onCompacting, transferId, observed, payload, sentAt, device, onStatus, progress,
            onProgress, 8000L, { it.phase == 3 }, 0,
        )
        (store.logger as MetricsRecorder).record("accepted", payload.size, (clock() as Number).toLong() - startedAt)
        val channel = link.openChannel(device, accepted.psm)
        try {
            // The payload goes on the bulk channel while the reports are polled: the device checks
            // the bytes against the CRC announced in the start frame before it stores them.
            sentAt.value = (clock() as Number).toLong()
            val stored = coroutineScope {
                CacheSyncCoroutine(
                    channel, transferId, payload, store, sentAt, device, kind, onCompacting as (Any?) -> Any?, observed,
                    onStatus as (Any?) -> Any?, progress, onProgress as (Any?) -> Any?,
                ).run(this)
            }
            onFinished.invoke(stored)
            return stored
        } finally {
            link.releaseChannel(channel)
        }
    }
}

/** The next reply on the link for a transfer; the state frames in between go to the state cache. */
class ReplyReceiveBlock(private val store: DeviceBondStore, @Suppress("UNUSED_PARAMETER") completion: Any?, kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val events = store.resolvedSelections as DeviceEventSource
        while (true) {
            val reply = events.receive()
            if (reply.size == ChannelState2.FRAME_SIZE && (reply[1].toInt() and 0xff) == 0x21) {
                val state = runCatching { ChannelState2.decode(reply) }.getOrNull()
                if (state != null) {
                    (store.fallback as DeviceStateCache).onState(state)
                    continue
                }
            }
            return reply
        }
    }
}

/**
 * The device must compact its storage before it takes the content: the user is asked through the
 * transfer's confirmation (a suspend function that answers true or false).
 */
class CompactingWaitBlock(
    private val store: DeviceBondStore,
    private val confirm: Function1<*, *>,
    private val device: ProductOwnerContext,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        DeviceBondStore.ensureAvailable(store, device)
        val answer = (confirm as suspend () -> Any?).invoke() as Boolean
        coroutineContext.ensureActive()
        return answer
    }
}

/** Asks the device for a transfer's status each second until the status wait has its answer. */
class TransferStatusReader(
    private val status: Deferred<*>,
    private val store: DeviceBondStore,
    private val transferId: Long,
    private val device: ProductOwnerContext,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (withTimeoutOrNull(1000L) { status.join() } == null) {
            DeviceBondStore.queryTransfer(store, transferId, device, 0)
        }
    }
}
