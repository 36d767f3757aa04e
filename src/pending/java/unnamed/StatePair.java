package unnamed;

/**
 * Holds a state and its effects job. Both fields are final.
 */
public final class StatePair {
    public final DispatcherKind state;
    public final Job3 effects;

    public StatePair(DispatcherKind state, Job3 effects) {
        this.state = state;
        this.effects = effects;
    }
}
