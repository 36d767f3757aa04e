package unnamed

import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/** One tick of StatusPoller's 100 ms schedule and the entry to hand its callback then. */
data class TickEvent(val ticks: Long, val config: Any?)

/** What MemoryTrimTracker keeps across runs: the last tick delivered and the time run so far. */
class StatusHolder {
    @JvmField var lastEmitted: Long = -1L
    @JvmField var elapsedNanos: Long = 0L
}

/** A run's hold on the shared bitmap cache; the producer stops once it is closed. */
class CallbackHandle(@JvmField val lifecycleScope: LruCacheHolder) {
    @Volatile @JvmField var closed: Boolean = false

    fun close() {
        closed = true
    }
}

/** Channel(capacity) in its compiled form (the default-mask argument names the defaulted ones). */
fun createSignalChannel(capacity: Int, @Suppress("UNUSED_PARAMETER") defaults: Int, onUndelivered: ((TickEvent) -> Unit)?): Channel<TickEvent> =
    Channel(capacity, onUndeliveredElement = onUndelivered)

/**
 * StatusPoller's producer: from firstTick on, sends each tick with the entry of entries that it
 * falls on (entries taken in turn), skipping ticks that the poller has already passed.
 */
class TickProducer(
    private val firstTick: Long,
    private val elapsedTicks: AtomicLong,
    private val entries: List<Any>,
    private val lease: CallbackHandle,
    private val channel: Channel<TickEvent>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var tick = firstTick
        while (!lease.closed) {
            val next = maxOf(tick, elapsedTicks.get())
            channel.send(TickEvent(next, entries[(next % entries.size).toInt()]))
            tick = next + 1
        }
    }
}
