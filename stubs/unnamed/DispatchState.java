package unnamed;

/** Whether a hosted view takes the touch events of the gesture under way. */
public enum DispatchState {
    Unknown,
    Dispatching,
    NotDispatching;
}
