/*
 * Keeps one of two setups in the same untyped fields, and the constructor used decides which casts
 * succeed. Built from a listener set, it queues listener events on the owner thread and drains
 * them in FIFO order, until release marks every listener released and clears the set. Built from
 * AnimationSettings, it simulates an update: beginTransfer runs timed phases through
 * waitWithProgress, which keeps a progress entry per UUID in the map, polls a clock and sleeps a
 * tick between polls.
 */
package unnamed

import android.os.Looper
import java.io.Serializable
import java.util.ArrayDeque
import java.util.LinkedHashMap
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.coroutines.coroutineContext
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.ensureActive
import unnamed.ListenerSlot as ContentCallback
import unnamed.LooperClock as HandlerFactory

/**
 * Serves either as a listener set bound to a thread or, when built from
 * [AnimationSettings], as a timed demo of the update phases.
 */
@Suppress("UNCHECKED_CAST")
class FirmwareUpdater {
    /**
     * The owner thread in listener mode, the AnimationSettings in demo mode.
     */
    val owner: Any?
    @JvmField val listeners: Serializable
    val logger: Any?
    @JvmField var lock: Any? = null
    /**
     * Events being drained by flushQueue; queued holds those enqueued since the last flush.
     */
    @JvmField var pending: Any? = null
    @JvmField var queued: Any? = null
    /**
     * A LooperHandler only when looper, factory and logger were all given; the clock in demo mode.
     */
    @JvmField val listenerHandler: Any?
    @JvmField var checkThread: Boolean = false
    /**
     * Listener mode: blocks addListener once release ran. Demo mode: set true, which enables
     * progress callbacks and lets waits finish.
     */
    @JvmField var released: Boolean = false

    constructor(
        listeners: CopyOnWriteArraySet<ContentCallback>,
        hostLooper: Looper?,
        thread: Thread?,
        handlerFactory: HandlerFactory?,
        logger: IterationListener?,
        checkThread: Boolean,
    ) {
        owner = thread
        this.listeners = listeners
        this.logger = logger
        lock = Any()
        pending = ArrayDeque<Any?>()
        queued = ArrayDeque<Any?>()
        listenerHandler = if (hostLooper != null && handlerFactory != null && logger != null) {
            handlerFactory.create(hostLooper, HandlerCallback(0, this))
        } else {
            null
        }
        this.checkThread = checkThread
    }

    constructor(thread: Thread?) : this(CopyOnWriteArraySet(), null, thread, null, null, true)

    constructor(animationSettings: AnimationSettings) {
        val clock = ClockSource(2)
        val delay = DelaySource(2, null, 1)
        owner = animationSettings
        listenerHandler = clock
        logger = delay
        released = true
        listeners = LinkedHashMap<UUID, ProgressEntry>()
    }

    fun addListener(listener: Any) {
        synchronized(lock!!) {
            if (!released) {
                (listeners as CopyOnWriteArraySet<ContentCallback>).add(ContentCallback(listener))
            }
        }
    }

    fun flushQueue() {
        val wrapper = listenerHandler as LooperHandler?
        val flushing = pending as ArrayDeque<Any?>
        if (checkThread) {
            StateChecks.checkState(Thread.currentThread() === owner as Thread?)
        }
        val waiting = queued as ArrayDeque<Any?>
        if (waiting.isNotEmpty()) {
            if (logger as IterationListener? != null) {
                val handler = wrapper!!.handler
                // At most one message of what 1 waits at a time, sent to the front of the queue.
                if (!handler.hasMessages(1)) {
                    val msg = wrapper.obtainMessage(1)
                    handler.sendMessageAtFrontOfQueue(msg.message)
                    msg.recycle()
                }
            }
            val wasEmpty = flushing.isEmpty()
            flushing.addAll(waiting)
            waiting.clear()
            // Only the outermost call drains, so nested flushes keep the order.
            if (wasEmpty) {
                while (flushing.isNotEmpty()) {
                    (flushing.peekFirst() as Runnable).run()
                    flushing.removeFirst()
                }
            }
        }
    }

    suspend fun beginTransfer(action: UpdateAction, request: AvatarOperation): AvatarOperation {
        val settings = owner as AnimationSettings
        when (action) {
            StoreAction -> runStep(BindAction.Add, request.uuid)
            is UploadAction -> {
                val size = action.size
                val animated = checkThread
                // Without checkThread the fixed ImageUpload duration is used; otherwise size/speed
                // seconds, clamped to the animation bounds, e.g. size 500 at speed 250 gives 2000
                // ms, and negative sizes count as 0.
                val duration = if (!animated) {
                    settings.durationOf(BindAction.ImageUpload)
                } else {
                    (max(0, size) * 1000.0 / settings.speed).coerceIn(
                        settings.durationOf(BindAction.AnimationMinimum).toDouble(),
                        settings.durationOf(BindAction.AnimationMaximum).toDouble(),
                    ).toInt()
                }
                waitWithProgress(duration, request.uuid, ProgressCallback(24, this))
            }
            FirmwareAction -> {
                val min = settings.minFraction
                val max = settings.maxFraction
                (lock as ((Boolean) -> Any?)?)?.invoke(true)
                // When lock holds a Boolean function, Preparation is bracketed by true and false;
                // the demo constructor leaves lock null, so both calls are skipped.
                runStep(BindAction.Preparation, request.uuid)
                (lock as ((Boolean) -> Any?)?)?.invoke(false)
                runStep(BindAction.FirmwareTransfer, request.uuid, PhaseProgress(this, min, 0))
                runStep(BindAction.FirmwareInstall, request.uuid, InstallProgress(this, min, max))
                runStep(BindAction.FirmwareVerify, request.uuid, PhaseProgress(this, max, 1))
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // A cancellation arriving after the last step still throws instead of returning the
        // request.
        coroutineContext.ensureActive()
        return request
    }

    fun enqueue(request: Int, callback: ListenerEvent) {
        if (checkThread) {
            StateChecks.checkState(Thread.currentThread() === owner as Thread?)
        }
        // Snapshot, so later adds or removals do not change who receives this event.
        val copy = CopyOnWriteArraySet(listeners as CopyOnWriteArraySet<ContentCallback>)
        (queued as ArrayDeque<Any?>).add(DispatchEntry(request, 3, copy, callback))
    }

    fun release() {
        if (checkThread) {
            StateChecks.checkState(Thread.currentThread() === owner as Thread?)
        }
        synchronized(lock!!) {
            released = true
        }
        // Each listener is marked released; one still flagged isInvoke is reported once to the
        // logger with its key and callback result.
        for (entry in listeners as CopyOnWriteArraySet<ContentCallback>) {
            val iterationListener = logger as IterationListener?
            entry.released = true
            if (iterationListener != null && entry.isInvoke) {
                entry.isInvoke = false
                iterationListener.invoke(entry.key, entry.callback.invoke())
            }
        }
        (listeners as CopyOnWriteArraySet<ContentCallback>).clear()
    }

    /** Posts an event of another kind: each listener receives it as it is. */
    fun post(request: Int, event: Any?) = post(request, ListenerEvent(request, event))

    fun post(request: Int, callback: ListenerEvent) {
        enqueue(request, callback)
        flushQueue()
    }

    suspend fun runStep(phase: BindAction, uuid: UUID = UUID.randomUUID(), flow: ((Double) -> Unit)? = null) {
        waitWithProgress((owner as AnimationSettings).durationOf(phase), uuid, flow)
    }

    /**
     * phase is in milliseconds and stored as seconds (2000 gives 2.0), starting at the clock's
     * current reading.
     */
    suspend fun waitWithProgress(phase: Int, uuid: UUID = UUID.randomUUID(), flow: ((Double) -> Unit)? = null) {
        val clock = listenerHandler as () -> Any?
        val map = listeners as LinkedHashMap<UUID, ProgressEntry>
        coroutineContext.ensureActive()
        map[uuid] = ProgressEntry(phase / 1000.0, (clock() as Number).toDouble(), released)
        try {
            while (true) {
                coroutineContext.ensureActive()
                val currentEntry = map[uuid]
                if (currentEntry == null || currentEntry.cancelled) {
                    // Removing or cancelling the entry from outside ends the wait as a
                    // cancellation.
                    throw CancellationException("Demo wait cancelled")
                }
                val initial = currentEntry.initial
                currentEntry.advance((clock() as Number).toDouble(), released)
                if (released && flow != null) {
                    // Progress is remaining over initial, capped at 1.0: 1.0 of 2.0 reports 0.5.
                    val ratio = min(1.0, currentEntry.remaining / initial)
                    flow(ratio)
                }
                // Ends once remaining reaches initial; otherwise sleeps tickMillis through the
                // delay function.
                if (!currentEntry.cancelled && currentEntry.remaining >= initial && released) {
                    return
                }
                (logger as suspend (Long) -> Any?)((owner as AnimationSettings).tickMillis)
            }
        } finally {
            // Removed on finish, cancellation or failure alike.
            map.remove(uuid)
        }
    }
}
