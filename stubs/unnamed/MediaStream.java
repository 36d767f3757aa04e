package unnamed;

/**
 * Stand-in for Compose UI's LayoutCoordinates under the name its callers give it: where a laid-out
 * node sits and how big it is.
 */
public interface MediaStream {
    /** The window position of a local position (both packed offsets). */
    long positionOf(long local);

    /** The node's size, packed as width (high 32 bits) and height (low 32 bits). */
    long size();

    /** positionOf under the names other callers give it. */
    default long readTimestamp(long local) {
        return positionOf(local);
    }

    default long readFloatPair(long local) {
        return positionOf(local);
    }

    /** Whether the node is attached (LayoutCoordinates.isAttached). */
    boolean isReady();

    /** positionOf under the name a pointer stream reads it by. */
    default long readAt(long local) {
        return positionOf(local);
    }

    /** size under the name a bounds reader calls it by. */
    default long getSize() {
        return size();
    }

    /** isReady under the name the text input's screen transform reads it by. */
    default boolean isAttached() {
        return isReady();
    }

    /** Moves a local 4x4 matrix (column-major) into screen space: by the node's window position. */
    default void transformToScreen(float[] matrix) {
        long origin = positionOf(0L);
        MatrixUtils.translate(matrix, Float.intBitsToFloat((int) (origin >> 32)), Float.intBitsToFloat((int) origin));
    }

    /** The position of local in the root's coordinates (LayoutCoordinates.localToRoot): the host has one window. */
    default long localToRoot(long local) {
        return positionOf(local);
    }
}
