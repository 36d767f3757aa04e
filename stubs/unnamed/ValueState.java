package unnamed;

/**
 * Stand-in for Compose's State: a value that a composition observes when it reads it. The files
 * name the state types ValueState, ActionBinding, MutableStateHolder, MutableValue and
 * ObservableState; MutableState2 is all of them.
 */
public interface ValueState {
    Object getValue();
}
