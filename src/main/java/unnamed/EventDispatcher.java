/*
 * Passes an event to every registered listener by posting a DispatchTask through each holder's
 * handler rather than calling its callback directly.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventDispatcher {
    public final CopyOnWriteArrayList listeners;
    public final v01 owner;
    public final int priority;

    public EventDispatcher(CopyOnWriteArrayList listeners, int priority, v01 owner) {
        this.listeners = listeners;
        this.priority = priority;
        this.owner = owner;
    }

    public void dispatch(DispatchEvent dispatchEvent) {
        // The CopyOnWriteArrayList iterator walks a snapshot, so listeners added or removed during
        // dispatch do not change this pass.
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            HandlerHolder handlerHolder = (HandlerHolder) it.next();
            EventCallback eventCallback = handlerHolder.callback;
            HandlerUtils.post(handlerHolder.handler, new DispatchTask(18, dispatchEvent, eventCallback));
        }
    }
}
