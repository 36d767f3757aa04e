/*
 * Runs a paced callback loop. A TickProducer coroutine on Dispatchers.Default feeds (target tick,
 * config) events into the channel, and run consumes them, sleeping until each target tick before
 * invoking the callback; ticks are 100 ms steps from startTime. elapsedTicks is handed to the
 * producer and updated here after every wait. The loop ends when the channel closes, when
 * sourceFlow no longer holds the exact watchedKeys list, or when enabledFlow is false, and the
 * producer is cancelled in every case.
 */
package unnamed

import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StatusPoller(
    private val channel: Channel<TickEvent>,
    private val startTime: Long,
    private val elapsedTicks: AtomicLong,
    private val sourceFlow: ActionBinding,
    private val watchedKeys: List<Any>,
    private val enabledFlow: ActionBinding,
    private val callbackFlow: ActionBinding,
    private val statusHolder: StatusHolder,
    private val intervalMillis: Long,
    private val pollConfig: CallbackHandle,
) {
    suspend fun run(scope: CoroutineScope) {
        val producerJob = scope.launch(
            Dispatchers.Default,
            block = TickProducer(intervalMillis, elapsedTicks, watchedKeys, pollConfig, channel, null)
        )
        try {
            val iterator = channel.iterator()
            while (iterator.hasNext()) {
                val (targetTicks, targetConfig) = iterator.next()
                // Ticks are 100 ms steps counted from startTime.
                val sleepNanos = targetTicks * 100_000_000L + startTime - System.nanoTime()
                if (sleepNanos > 0) {
                    // Nanoseconds are rounded up to whole milliseconds, so 1,500,000 ns waits 2
                    // ms, not 1, and the wake-up is not early.
                    delay((sleepNanos + 999_999L) / 1_000_000L)
                }
                val ticks = (System.nanoTime() - startTime) / 100_000_000L
                // Stores one past the tick just measured, so waking at tick 5 sets 6.
                elapsedTicks.set(ticks + 1)
                if (sourceFlow.value !== watchedKeys || !(enabledFlow.value as Boolean)) break
                // An event fires only if it is handled within its own tick; waking at tick 6 for
                // target 5 skips it and leaves lastEmitted unchanged.
                if (targetTicks == ticks) {
                    @Suppress("UNCHECKED_CAST")
                    (callbackFlow.value as (Any?) -> Any?).invoke(targetConfig)
                    statusHolder.lastEmitted = targetTicks
                }
            }
        } finally {
            // Stops the producer whether the loop ended by break, by channel close or by an
            // exception.
            producerJob.cancel()
        }
    }
}
