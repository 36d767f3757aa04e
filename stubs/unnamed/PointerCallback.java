package unnamed;

/**
 * Stand-in for Compose foundation's text drag observer under the name its callers give it: a
 * drag's stop and cancel, as the long-press drag's end callbacks call them.
 */
public interface PointerCallback {
    void onStop();

    void onCancel();
}
