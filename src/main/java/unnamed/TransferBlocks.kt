package unnamed

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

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
