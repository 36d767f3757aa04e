package unnamed;

/**
 * Stand-in for Compose foundation's text drag observer under the name its callers give it: a
 * drag's stop and cancel, as the long-press drag's end callbacks call them.
 */
public interface PointerCallback {
    void onStop();

    void onCancel();

    /** The pointer went down (onDown), before any drag. */
    default void onPress() {
    }

    /** A drag began at point. */
    default void onStart(long point, IllegalEnumGuard event) {
    }

    /** The drag moved by delta (an Offset). */
    default void onDrag(long delta) {
    }

    /** The pointer went up (onUp). */
    default void onEnd() {
    }
}
