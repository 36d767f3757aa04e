package unnamed;

/**
 * A node that can be drawn and can report invalidation through an optional callback.
 */
public abstract class DrawNode {
    public Callback callback;

    public Callback getCallback() {
        return this.callback;
    }

    /**
     * Passes this node to the callback and does nothing when no callback is set.
     */
    public final void invalidate() {
        Callback callback = getCallback();
        if (callback != null) {
            callback.invoke(this);
        }
    }

    public void setCallback(NodeCallback nodeCallback) {
        this.callback = nodeCallback;
    }

    public abstract void draw(DrawHelpers scope);
}
