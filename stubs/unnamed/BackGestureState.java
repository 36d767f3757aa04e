package unnamed;

/** Stand-in for the sealed parent of a back gesture's states (zm1 is the one in progress). */
public abstract class BackGestureState {
}
