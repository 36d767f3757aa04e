package unnamed;

/**
 * Stand-in for Compose foundation's OffsetMapping as the selection code uses it: it is told the
 * original offset a move starts from (recordSource) and the transformed offset it ends at
 * (recordResult), and maps offsets both ways.
 */
public interface TransformSpec {
    int originalToTransformed(int offset);

    int transformedToOriginal(int offset);

    /** Maps an offset of the text as the drawing code checks it before painting a range. */
    default int requireInBounds(int offset) {
        return originalToTransformed(offset);
    }

    /** Checks an offset against the text before a classified range is applied. */
    default void checkOffset(int offset) {
        requireInBounds(offset);
    }

    default void recordSource(int offset) {
    }

    default void recordResult(int offset) {
    }
}
