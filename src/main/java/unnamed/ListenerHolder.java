/*
 * Pairs a PlayerEventListener with a Lifecycle whose ref marks the active holder, and forwards
 * replace events to the listener only while that ref matches this instance.
 */
package unnamed;

public final class ListenerHolder {

    public final Lifecycle holder;

    public final PlayerEventListener listener;

    public ListenerHolder(Lifecycle holder, PlayerEventListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    public final void dispatch(FrameConfig previous, FrameConfig next) {
        // only the currently registered holder forwards events
        if(ValueChecks.objectsEqual((ListenerHolder) this.holder.ref.get(), this)) {
            this.listener.onReplace(previous, next);
        }
    }
}
