/*
 * Casts the updater's logger to an IterationListener and returns at once if it is null. Otherwise
 * it calls finishIteration with it on each listener slot in turn. The loop stops early once the
 * listener handler has another message 1 queued.
 */
package unnamed

import android.os.Handler
import android.os.Message
import java.util.concurrent.CopyOnWriteArraySet

/** The listener set's looper callback: message 1 finishes the iteration of every listener. */
class HandlerCallback(private val kind: Int, private val updater: FirmwareUpdater) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        val finished = updater.logger as IterationListener? ?: return true
        @Suppress("UNCHECKED_CAST")
        for (entry in updater.listeners as CopyOnWriteArraySet<ListenerSlot>) {
            entry.finishIteration(finished)
            if ((updater.listenerHandler as LooperHandler).handler.hasMessages(1)) break
        }
        return true
    }
}
