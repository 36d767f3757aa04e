package unnamed;

/** A node tree's host that tracks its nodes' bounds for rect listeners (one RectTracker per host). */
public interface RectHost {
    default RectTracker getRectManager() {
        return RectTracker.of(this);
    }
}
