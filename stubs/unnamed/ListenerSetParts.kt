// Stand-in for the media player's listener set pieces under the names FirmwareUpdater gives them:
// the event handed to each listener, a listener's entry with the events it saw in one iteration,
// the queued dispatch of one event, the iteration-finished callback, and the looper handler the
// set flushes on.
package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Message

/** An event of the listener set, numbered [kind]; each listener (a Function1) receives its payload, or the kind when it has none. */
class ListenerEvent @JvmOverloads constructor(@JvmField val kind: Int, @JvmField val payload: Any? = null) {
    fun invoke(listener: Any?) {
        @Suppress("UNCHECKED_CAST")
        (listener as? (Any?) -> Any?)?.invoke(payload ?: kind)
    }
}

/** Told, per listener, which events one iteration handed it. */
fun interface IterationListener {
    fun invoke(listener: Any?, events: Any?)
}

/** One listener of the set: the events it received since the last finished iteration. */
class ListenerSlot(@JvmField val key: Any?) {
    @JvmField var released = false
    @JvmField var isInvoke = false
    private val events = LinkedHashSet<Int>()

    /** The events seen in this iteration; reading them starts the next one. */
    @JvmField val callback: () -> Any? = {
        val seen = events.toSet()
        events.clear()
        seen
    }

    fun dispatch(request: Int, event: ListenerEvent) {
        if (released) return
        if (request != -1) events.add(request)
        isInvoke = true
        event.invoke(key)
    }

    fun finishIteration(listener: IterationListener) {
        if (!released && isInvoke) {
            isInvoke = false
            listener.invoke(key, callback())
        }
    }
}

/** One queued event, dispatched to the listeners the set held when it was queued. */
class DispatchEntry(
    private val request: Int,
    private val kind: Int,
    private val listeners: Collection<ListenerSlot>,
    private val event: ListenerEvent,
) : Runnable {
    override fun run() {
        for (entry in listeners) entry.dispatch(request, event)
    }
}

/** A handler on the set's looper. */
class LooperHandler(@JvmField val handler: Handler) {
    fun obtainMessage(what: Int): LooperMessage = LooperMessage(handler.obtainMessage(what))
}

/** A message obtained from a LooperHandler; recycle hands it back. */
class LooperMessage(@JvmField val message: Message) {
    fun recycle() {
        // The handler took the message; it is recycled once delivered.
    }
}

/** Makes the set's looper handler. */
fun interface LooperClock {
    fun create(looper: Looper, callback: Handler.Callback): LooperHandler
}
