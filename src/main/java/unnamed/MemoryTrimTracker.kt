/*
 * Runs a StatusPoller inside a child coroutine scope, but only when enabled is true and at least
 * two contexts are given, and adds the time the poller ran to timing. Before starting, it
 * registers BitmapCacheTrimmer's shared instance with the application context, guarded by the
 * inited flag, and wraps the bitmap cache in a CallbackHandle lease. The poller receives a signal
 * channel, a start time pushed back by the elapsed time already recorded, and a starting tick
 * taken from timing. When the scope ends, whether it finishes, throws or is cancelled, the elapsed
 * time is written back and the channel and lease are closed.
 */
package unnamed

import android.content.Context
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.coroutineScope

class MemoryTrimTracker(
    private val enabled: Boolean,
    private val contexts: List<Any>,
    private val context: Context,
    private val timing: StatusHolder,
    private val sourceA: ActionBinding,
    private val sourceB: ActionBinding,
    private val sourceC: ActionBinding,
) {

    public suspend fun run() {
        if (enabled && contexts.size >= 2) {
            // Locking on the shared instance makes the check and set of inited one step, so two
            // runs at the same time cannot both register the callbacks.
            synchronized(BitmapCacheTrimmer.INSTANCE) {
                if (!BitmapCacheTrimmer.inited) {
                    context
                            .applicationContext
                            .registerComponentCallbacks(
                                    BitmapCacheTrimmer.INSTANCE,
                            )
                    BitmapCacheTrimmer.inited =
                            true
                }
            }
            val holder =
                    BitmapCacheTrimmer
                            .bitmapCache
            val cacheLease =
                    CallbackHandle(
                            lifecycleScope = holder,
                    )
            // Continue from the elapsed time already recorded in timing
            val started =
                    System.nanoTime() -
                            timing.elapsedNanos
            // Ticks are 100 ms, and the target is at least one past lastEmitted; e.g. elapsedNanos
            // 350_000_000 with lastEmitted 1 gives max(2, 3) = 3.
            val target =
                    maxOf(
                            timing.lastEmitted +
                                    1L,
                            timing.elapsedNanos /
                                    100_000_000L,
                    )
            val targetRss =
                    AtomicLong(
                            target,
                    )
            val trimLatch =
                    createSignalChannel(
                            2,
                            6,
                            null,
                    )
            try {
                // coroutineScope does not return until every coroutine started in it has
                // completed, so the finally block measures the whole polling period.
                coroutineScope {
                    StatusPoller(
                                    channel = trimLatch,
                                    startTime = started,
                                    elapsedTicks = targetRss,
                                    sourceFlow = sourceA,
                                    watchedKeys = contexts,
                                    enabledFlow = sourceB,
                                    callbackFlow = sourceC,
                                    statusHolder = timing,
                                    intervalMillis =
                                            target,
                                    pollConfig =
                                            cacheLease,
                            )
                            .run(this)
                }
            } finally {
                val finished =
                        System.nanoTime()
                val elapsed =
                        finished -
                                started
                // A negative difference is stored as zero, so the next run's start time is never
                // moved forward.
                timing.elapsedNanos =
                        if (elapsed <
                                        0L
                        ) {
                            0L
                        } else {
                            elapsed
                        }
                // Closing both in finally releases them even when the poller throws or is
                // cancelled.
                trimLatch.close(null)
                cacheLease.close()
            }
        }
    }
}
