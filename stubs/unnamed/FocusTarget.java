package unnamed;

/**
 * Stand-in for Compose UI's ObserverModifierNode under the name its callers give it: told when
 * snapshot state read through ReadObserver.observe changed (the callers name the callback onUpdate,
 * or override the node's onReset).
 */
public interface FocusTarget {
    default void onUpdate() {
    }
}
