/*
 * Passes each value accepted by this androidx Consumer to target.handle after casting it to
 * WindowLayoutInfo2.
 */
package unnamed;

import androidx.core.util.Consumer;

public final class ForwardingConsumer implements Consumer {

    public final ReleaseAction target;

    public ForwardingConsumer(ReleaseAction target) {
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        target.handle((WindowLayoutInfo2) obj);
    }
}
