/*
 * Polls every 100 ms while enabled and visible and measures how long the carousel has been idle.
 * Dragging, running carousel motion or a still-active job in activeJobRef restarts the count. Once
 * the idle time reaches the configured token, it launches CarouselIdleTask, publishes that job in
 * activeJobRef and waits for it to end.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CarouselIdleWatcher(private val enabled: Boolean,
    private val visible: Boolean,
    private val carousel: IndexHelper,
    private val config: NativeProductEnvironment,
    private val dragState: MutableStateHolder,
    private val activeJobRef: MutableStateHolder,
    private val velocityX: Double,
    private val velocityY: Double,
    private val dispatcher: Density) {
    suspend fun run(scope: CoroutineScope) {
        // Holds the System.nanoTime reading from when the current idle stretch began, or null when
        // no stretch is being timed.
        var idleSince: Long? = null
        if (!enabled || !visible) return
        delay(100L)
        while (true) {
            if (dragState.getValue() == true || carousel.motion.isRunning()) {
                idleSince = null
            } else {
                val current = (activeJobRef.getValue() as Job3?)?.isActive == true
                if (current) {
                    idleSince = null
                } else {
                    val now = System.nanoTime()
                    if (idleSince == null) {
                        idleSince = now
                    } else if ((now - idleSince!!) / 1_000_000L >= config.tokens.getLong("base-motion", "durations.carouselIdle")) {
                        val job = LayoutUtil.launch(scope, null, CarouselIdleTask(carousel, velocityX, velocityY, dispatcher, null), 3)
                        // Publishing the job makes the active-job check on later ticks treat the
                        // carousel as busy.
                        activeJobRef.setValue(job)
                        try {
                            job.join()
                        } finally {
                            // The reference is cleared only if it still holds this job, so a job
                            // stored there in the meantime is kept.
                            if (activeJobRef.getValue() === job) {
                                activeJobRef.setValue(null)
                            }
                        }
                        // After a run, a full new idle period must pass before the task can start
                        // again.
                        idleSince = null
                    }
                }
            }
            if (!enabled || !visible) return
            delay(100L)
        }
    }
}
