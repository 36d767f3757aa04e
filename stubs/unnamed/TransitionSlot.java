package unnamed;

/** Stand-in for one labelled end (source or target) of a transition state (TransitionState). */
public final class TransitionSlot {
    public final String label;

    public TransitionSlot(String label) {
        this.label = label;
    }
}
