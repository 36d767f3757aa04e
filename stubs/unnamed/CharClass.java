package unnamed;

/**
 * Stand-in for the merged helper class that several files call Compose's state functions by:
 * mutableStateOf (stateOf, mutableStateOf, mutableValueOf, X, one-argument rememberUpdated) and
 * rememberUpdatedState (updatedState, rememberUpdated, rememberContent).
 */
public final class CharClass {
    private CharClass() {
    }

    public static MutableState2 stateOf(Object value) {
        return MutableState2.mutableStateOf(value);
    }

    public static MutableState2 mutableStateOf(Object value) {
        return MutableState2.mutableStateOf(value);
    }

    public static MutableState2 mutableValueOf(Object value) {
        return MutableState2.mutableStateOf(value);
    }

    public static MutableState2 X(Object value) {
        return MutableState2.mutableStateOf(value);
    }

    public static MutableState2 rememberUpdated(Object value) {
        return MutableState2.mutableStateOf(value);
    }

    public static MutableState2 updatedState(Object value, Composer composer) {
        return MutableState2.rememberUpdatedState(value, composer);
    }

    public static MutableState2 rememberUpdated(Object value, Composer composer) {
        return MutableState2.rememberUpdatedState(value, composer);
    }

    public static MutableState2 rememberContent(Object value, Composer composer) {
        return MutableState2.rememberUpdatedState(value, composer);
    }
}
