package unnamed;

/**
 * Stand-in for Compose UI's PointerInputModifierNode: receives the pointer events that land in its
 * bounds, once per pass; size is the node's packed integer size.
 */
public interface PointerInputNode {
    void onPointerEvent(PointerEvent event, StartMode pass, long size);

    /** The pointer stream was taken away (also named onDetached). */
    default void onCancelPointerInput() {
        onDetached();
    }

    default void onDetached() {
    }

    /** How far beyond its bounds (left, top, right, bottom packed in 16 bits each) it takes touches. */
    default long getInset() {
        return 0L;
    }
}
