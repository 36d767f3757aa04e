package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose foundation's mouse-wheel scrolling logic: wheel deltas wait in pendingDeltas
 * until a scroll step sums them, and the velocity trackers take each summed step.
 */
public final class WheelScrollTracker {
    public final ArrayList<MouseWheelScrollDelta> pendingDeltas = new ArrayList<>();
    public final Velocity velocityTracker = new Velocity();

    public static final class Velocity {
        public final FloatList xTracker = new FloatList();
        public final FloatList yTracker = new FloatList();
    }

    /** Takes every pending delta and sums them; null when none waits. */
    public static MouseWheelScrollDelta sumPending(List<MouseWheelScrollDelta> pending) {
        MouseWheelScrollDelta sum = null;
        for (MouseWheelScrollDelta delta : pending) {
            sum = sum == null ? delta : sum.accumulate(delta);
        }
        pending.clear();
        return sum;
    }
}
