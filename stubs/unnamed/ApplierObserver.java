package unnamed;

/** Stand-in for Compose's mutableStateOf under the merged class name one file calls it by. */
public final class ApplierObserver {
    private ApplierObserver() {
    }

    public static MutableState2 stateOf(Object value) {
        return MutableState2.mutableStateOf(value);
    }
}
