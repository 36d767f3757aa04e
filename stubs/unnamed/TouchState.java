package unnamed;

/** Stand-in for Compose UI's pointer interop filter state: whether the hosted view took the gesture. */
public final class TouchState {
    public DispatchState dispatchState = DispatchState.Unknown;
}
