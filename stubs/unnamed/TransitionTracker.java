package unnamed;

/** Stand-in for Compose animation's transition state: whether it has finished. */
public interface TransitionTracker {
    boolean isFinished();
}
