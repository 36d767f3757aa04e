package unnamed;

import androidx.collection.MutableScatterMap;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for Compose foundation's clickable node as its enabled switch reads it: the presses it
 * has started by key and the pointer press under way, the interaction source it reports them to
 * (listener; null for none) and the scope it reports from.
 */
public class ClickableNode {
    public final MutableScatterMap entries = new MutableScatterMap();
    public EventEmitter listener;
    public Object pendingItem;
    public final CoroutineScope scope;

    public ClickableNode(EventEmitter listener, CoroutineScope scope) {
        this.listener = listener;
        this.scope = scope;
    }

    public CoroutineScope G0() {
        return scope;
    }

    /** Forgets every press without reporting it. */
    public void reset() {
        entries.clear();
        pendingItem = null;
    }
}
