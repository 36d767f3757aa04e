/*
 * Base for nodes that draw into a DrawHelpers scope; invalidate hands the node to whatever
 * callback getCallback returns and does nothing when that is null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class DrawNode {
    public Function1 callback;

    public Function1 getCallback() {
        return this.callback;
    }

    public final void invalidate() {
        Function1 callback = getCallback();
        if (callback != null) {
            callback.invoke(this);
        }
    }

    public void setCallback(NodeCallback nodeCallback) {
        this.callback = nodeCallback;
    }

    public abstract void draw(DrawHelpers scope);
}
