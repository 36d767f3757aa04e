package unnamed;

/** Stand-in for the sealed parent of a back gesture's states: Idle, and zm1 while one is in progress. */
public abstract class BackGestureState {
}
