// Library pieces that CoroutineTask's kinds use, under the names CoroutineTask gives them: a
// mutator mutex in two forms (MutationGuard, ExclusiveGuard), a pair of springs run in frames,
// a completable deferred (fo0.b), coroutines' unconfined dispatcher (ry.k) and combine's entry point
// (CombineFlows, which zf.E hands on to).
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex

enum class MutationPriority { Default, UserInput, PreventUserInput }

/** The running mutation of a MutationGuard: it may be interrupted by one of the same or a higher priority. */
class MutationEntry(@JvmField val priority: MutationPriority, @JvmField val job: Job) {
    fun canInterrupt(other: MutationEntry): Boolean = priority >= other.priority

    fun cancel() = job.cancel(MutationCancelledException("Mutation interrupted", 1))
}

class MutationCancelledException(message: String, @JvmField val kind: Int) : CancellationException(message)

/** Mutual exclusion of mutations: a new one cancels the running one unless that has a higher priority. */
class MutationGuard {
    @JvmField
    val current = AtomicReference<MutationEntry?>(null)

    @JvmField
    val mutex = Mutex()

    companion object {
        @JvmStatic
        fun claim(guard: MutationGuard, entry: MutationEntry) {
            while (true) {
                val previous = guard.current.get()
                if (previous != null && !entry.canInterrupt(previous)) {
                    throw CancellationException("Current mutation had a higher priority")
                }
                if (guard.current.compareAndSet(previous, entry)) {
                    previous?.cancel()
                    return
                }
            }
        }
    }
}

enum class ExclusivePriority { Default }

class JobMutation(@JvmField val job: Job)

/** Mutual exclusion where each new mutation cancels the running one. */
class ExclusiveGuard {
    @JvmField
    val current = AtomicReference<Any?>(null)

    @JvmField
    val mutex = Mutex()
}

/** One spring heading for a target, stepped through time by SpringFrameStep. */
class Spring(@JvmField val stiffness: Double, @JvmField val dampingRatio: Double) {
    @JvmField var target = 0.0
    @JvmField var position = 0.0
    @JvmField var velocity = 0.0

    /** At rest at the target, within a thousandth. */
    fun isSettled(): Boolean = Math.abs(position - target) < 1.0E-3 && Math.abs(velocity) < 1.0E-3

    fun step(seconds: Double) {
        val damping = 2.0 * dampingRatio * Math.sqrt(stiffness)
        val acceleration = -stiffness * (position - target) - damping * velocity
        velocity += acceleration * seconds
        position += velocity * seconds
        if (isSettled()) {
            position = target
            velocity = 0.0
        }
    }
}

class SpringPair(@JvmField val first: Spring, @JvmField val second: Spring)

interface ToggleSource {
    fun isOn(): Boolean
}

/** Whether animations jump straight to their end. */
class MotionSettings(@JvmField val snap: Boolean)

/** The time of the last frame a spring animation stepped to (kind 0 starts now). */
class FrameTimer(@JvmField val kind: Int) {
    @JvmField var startNanos = 0L
}

/** One frame of a spring pair: steps both springs to the frame time and publishes their positions. */
class SpringFrameStep(
    private val springs: SpringPair,
    private val timer: FrameTimer,
    private val firstState: FloatState,
    private val secondState: FloatState,
    @JvmField val kind: Int
) : (Long) -> Unit {
    override fun invoke(frameNanos: Long) {
        // Steps of at most 16 ms keep the integration stable after a long frame.
        var seconds = Math.max(0L, frameNanos - timer.startNanos) / 1.0E9
        timer.startNanos = frameNanos
        while (seconds > 0.0) {
            val step = Math.min(seconds, 0.016)
            springs.first.step(step)
            springs.second.step(step)
            seconds -= step
        }
        firstState.set(springs.first.position.toFloat())
        secondState.set(springs.second.position.toFloat().coerceIn(0.0f, 1.0f))
    }
}

fun FloatState.set(value: Float) = setValue(value)

/** Options a source flow carries. */
interface RequestOptions

/** The text a snapshot flow emits: its parts joined, read again on every change. */
class SourceFlow(
    private val firstText: String,
    private val first: Any?,
    private val second: Any?,
    private val secondText: String,
    private val options: Any?
) : () -> Any? {
    override fun invoke(): Any? = "$firstText $first $second $secondText $options"
}

/** Passes each value a flow emits on to its handler. */
class HandlerCollector(@JvmField val kind: Int, private val handler: Function2<Any?, Any?, Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { handler.invoke(value, it) }
    }
}

/** What a finished or cancelled task gives back. */
interface ReleaseHandle {
    fun release()
}

/** Runs the block and completes the deferred with its result, or with its failure. */
class DeferredTask(
    private val deferred: CompletableDeferred<Any?>,
    private val block: oe0,
    completion: eu?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            deferred.complete(block.b())
        } catch (e: Throwable) {
            deferred.completeExceptionally(e)
        }
    }
}

/** Cancels a job and waits until it has finished. */
class JobCleanupTask(private val job: Job, completion: eu?, @JvmField val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        job.cancelAndJoin()
        return Unit
    }
}

object ry {
    @JvmField
    val k: CoroutineDispatcher = Dispatchers.Unconfined
}

suspend fun Deferred<Any?>.C(): Any? = await()

fun Deferred<*>.W(): Boolean = isCompleted

/** The transform of combine: emits what the factory makes of each round of values. */
class gb0(completion: eu?, private val factory: l22) : ff0 {
    override fun f(first: Any?, second: Any?, third: Any?): Any? =
        (suspend { (first as FlowCollector<Any?>).emit(factory.make(second as Array<*>)) })
            .startCoroutineUninterceptedOrReturn(third as eu)
}

/** Builds one value from the latest values of the combined flows (kind 5: the list of them). */
class l22(@JvmField val kind: Int, completion: eu?) {
    fun make(values: Array<*>): Any? = values.toList()
}

/** combine's entry point, which zf.E hands on to. */
object CombineFlows {
    /** combine: runs the flows together and hands each round of latest values to the transform. */
    @JvmStatic
    fun run(continuation: eu, collector: FlowCollector<Any?>, transform: ff0, flows: Array<ab0>): Any? =
        (suspend {
            coroutineScope {
                suspendCoroutineUninterceptedOrReturn<Any?> { c ->
                    AwaitAllCoroutine(c, collector, transform, flows).h(this, c)
                }
            }
        }).startCoroutineUninterceptedOrReturn(continuation)
}

/** One item of a channel, run with its holder and state cells (no caller reaches CoroutineTask's kind 0). */
class ItemLaunchTask(
    @JvmField val item: Any?,
    @JvmField val holder: Any?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    completion: eu?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
