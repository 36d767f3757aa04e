/*
 * Bundles several unrelated suspending jobs into one callable: each constructor packs its
 * arguments into the same seven untyped slots plus a kind number, and invoke casts the slots back
 * and runs that kind's branch. Kind 0 relays channel elements to launched item tasks, kinds 1 and
 * 2 run a block under a guard's mutex while recording the calling job, kind 3 drives two springs
 * frame by frame, kind 4 collects a flow, kind 5 awaits a deferred value, and other kinds combine
 * four session flows. A kind works only with the slot layout its constructor wrote.
 */
package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActionBinding as StateCell
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class CoroutineTask private constructor(
    private val taskKind: Int,
    private val source: Any?,
    private val target: Any?,
    private val scope: Any?,
    private val key: Any?,
    private val config: Any?,
    private val handler: Any?
) : suspend (CoroutineScope) -> Any? {

    /**
     * Serves kinds 1, 2 and 5: the subject goes to config and the block to handler, the slots
     * those branches read.
     */
    constructor(subject: Any?, block: Function<*>, kind: Int) :
        this(kind, null, null, null, null, subject, block)

    constructor(subject: Any?, block: Function<*>, completion: Continuation<*>?, kind: Int) :
        this(subject, block, kind)

    constructor(
        springs: SpringPair,
        toggle: ToggleSource,
        settings: MotionSettings,
        firstState: FloatState,
        secondState: FloatState
    ) : this(3, null, springs, toggle, settings, firstState, secondState)

    constructor(channel: ReceiveChannel<*>, holder: Holder, firstCell: StateCell, secondCell: StateCell) :
        this(0, null, null, channel, holder, firstCell, secondCell)

    /**
     * The holders are stored crosswise, firstHolder in key and secondHolder in target; kind 4
     * reads key before target, so SourceFlow still gets them in parameter order.
     */
    constructor(
        firstText: String,
        firstHolder: Holder,
        secondHolder: Holder,
        secondText: String,
        options: RequestOptions,
        action: Function2<*, *, *>
    ) : this(4, firstText, secondHolder, secondText, firstHolder, options, action)

    /** Kind 4 as the composables call it, whatever holders they pass. */
    constructor(
        firstText: String,
        firstHolder: Any?,
        secondHolder: Any?,
        secondText: String,
        options: Any?,
        action: Function2<*, *, *>,
        completion: Continuation<*>?
    ) : this(4, firstText, secondHolder, secondText, firstHolder, options, action)

    constructor(
        controller: SessionController,
        session: ConnectionSession2,
        bindingStore: BindingStore,
        uuid: UUID,
        savedDevice: SavedDevice,
        deviceLink: DeviceLink
    ) : this(6, controller, session, bindingStore, uuid, savedDevice, deviceLink)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(outerScope: CoroutineScope): Any? {
        when (taskKind) {
            0 -> {
                val channel = scope as ReceiveChannel<*>
                // Runs until the channel is closed; each pass launches one ItemLaunchTask in the
                // outer scope, so items are handled concurrently.
                for (element in channel) {
                    // Prefer the newest queued element over the one just received
                    val latest = channel.tryReceive().getOrNull() ?: element
                    // Only one extra element is drained per pass: with A, B and C queued, A is
                    // skipped, B is launched, and C is launched on the next pass.
                    outerScope.launch(
                        block = ItemLaunchTask(latest, key as Holder, config as StateCell, handler as StateCell, null, 1)
                    )
                }
                return Unit
            }
            1 -> {
                val guard = config as MutationGuard
                // The entry ties the claim to the caller's Job; the !! throws if the outer scope
                // has no Job.
                val entry = MutationEntry(MutationPriority.Default, outerScope.coroutineContext[Job]!!)
                MutationGuard.claim(guard, entry)
                val mutex = guard.mutex
                val block = handler as suspend () -> Any?
                mutex.lock()
                try {
                    try {
                        return block()
                    } finally {
                        val current = guard.current
                        // Clears the slot only while it still holds this entry; if a newer
                        // mutation has replaced it, both checks fail and the newer claim is left
                        // in place.
                        while (!current.compareAndSet(entry, null) && current.get() === entry) {
                        }
                    }
                } finally {
                    mutex.unlock()
                }
            }
            2 -> {
                val guard = config as ExclusiveGuard
                val entry = JobMutation(outerScope.coroutineContext[Job]!!)
                val current = guard.current
                while (true) {
                    val previous = current.get() as JobMutation?
                    if (previous != null) {
                        val priority = ExclusivePriority.Default
                        if (priority.compareTo(priority) < 0) {
                            throw CancellationException("Current mutation had a higher priority")
                        }
                    }
                    var claimed = false
                    // The CAS is retried while the slot still holds the value read; if another
                    // caller swaps in a different entry first, claimed stays false and the outer
                    // loop reads again.
                    do {
                        if (current.compareAndSet(previous, entry)) {
                            claimed = true
                            break
                        }
                    } while (current.get() === previous)
                    if (claimed) {
                        // The displaced mutation is cancelled
                        if (previous != null) {
                            previous.job.cancel(MutationCancelledException("Mutation interrupted", 1))
                        }
                        break
                    }
                }
                // The displaced job was cancelled before lock(), so if it holds the mutex, its
                // finally unlocks it as it unwinds and this caller can acquire the lock.
                val mutex = guard.mutex
                val block = handler as suspend () -> Any?
                mutex.lock()
                try {
                    try {
                        return block()
                    } finally {
                        while (!current.compareAndSet(entry, null) && current.get() === entry) {
                        }
                    }
                } finally {
                    mutex.unlock()
                }
            }
            3 -> {
                val secondState = handler as FloatState
                val firstState = config as FloatState
                val springs = target as SpringPair
                val on = (scope as ToggleSource).isOn()
                val snap = (key as MotionSettings).snap
                val first = springs.first
                val second = springs.second
                // Goal is 1.0 when on and 0.0 when off; with snap both springs are placed on the
                // goal with zero velocity instead of moving there.
                val goal = if (on) 1.0 else 0.0
                first.target = goal
                second.target = goal
                if (snap) {
                    first.position = first.target
                    first.velocity = 0.0
                    second.position = goal
                    second.velocity = 0.0
                }
                val timer = FrameTimer(0)
                timer.startNanos = System.nanoTime()
                // Only the second spring's value is clamped to 0..1; a first-spring position of
                // 1.08 is published unchanged, while 1.08 on the second becomes 1.0.
                firstState.set(springs.first.position.toFloat())
                secondState.set(second.position.toFloat().coerceIn(0.0F, 1.0F))
                while (!springs.first.isSettled() || !springs.second.isSettled()) {
                    withFrameNanos(SpringFrameStep(springs, timer, firstState, secondState, 3))
                }
                return Unit
            }
            4 -> {
                val flow = di0.m0(
                    SourceFlow(source as String, key, target, scope as String, config)
                )
                // Each emitted value goes to the stored two-argument action; the branch returns
                // only once the flow completes.
                flow.collect(HandlerCollector(0, handler as Function2<Any?, Any?, Any?>))
                return Unit
            }
            5 -> {
                val releaseHandle = config as ReleaseHandle
                val deferred = fo0.b()
                val job = outerScope.launch(ry.k, block = DeferredTask(deferred, handler as oe0, null, 9))
                // The finally releases the handle unless W() is true and this coroutine is still
                // active, then runs JobCleanupTask on the launched job under NonCancellable so
                // that step still runs after cancellation.
                try {
                    return deferred.C()
                } finally {
                    if (deferred.W()) {
                        if (!coroutineContext.isActive) {
                            releaseHandle.release()
                        }
                    } else {
                        releaseHandle.release()
                    }
                    withContext(NonCancellable, JobCleanupTask(job, null, 0))
                }
            }
            else -> {
                // Kind 6 and any unmatched kind end here; the four flows are passed in fixed
                // order: connection, session state, controller, binding store.
                val bindingStore = scope as BindingStore
                val session = target as ConnectionSession2
                val controller = source as SessionController
                val flows = arrayOf<ab0>(
                    controller.connection.flow,
                    uj2(session.state.flow),
                    controller.flow,
                    uj2(bindingStore.flow as cy2)
                )
                val factory = l22(5, null)
                val collector = SessionCollector(
                    session,
                    key as UUID,
                    config as SavedDevice,
                    controller,
                    handler as DeviceLink,
                    bindingStore
                )
                // The call may return a result at once or suspend and resume through the
                // continuation later; either way this branch then returns Unit.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    zf.E(continuation, collector, gb0(null, factory), flows)
                }
                return Unit
            }
        }
    }
}
