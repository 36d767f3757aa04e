package unnamed;

/** Stand-in for Compose UI's TextLayoutResult as the selection code reads it. */
public abstract class TextLayout {
    public LineIndex lines;
    /** Where the inner text field sits in its decoration box (an Offset). */
    public long innerOffset;

    /** A position in the inner text field as a position in the decoration box. */
    public long getOffsetForPosition(long position) {
        return DurationWrapper.add(position, innerOffset);
    }

    /**
     * The text offset at a position in the decoration box; the stand-in's text is all visible, so
     * coerceInVisibleBounds changes nothing.
     */
    public int getOffsetAt(long position, boolean coerceInVisibleBounds) {
        float x = Float.intBitsToFloat((int) (position >> 32)) - Float.intBitsToFloat((int) (innerOffset >> 32));
        float y = Float.intBitsToFloat((int) position) - Float.intBitsToFloat((int) innerOffset);
        return lines.offsetForPosition(OffsetConversions.pack(x, y));
    }

    public abstract FilterPredicate boundsAt(int offset);

    public abstract int endOffsetOfLine(int line);

    public abstract float maxX(int line);

    public abstract float minX(int line);

    public abstract TextDirection textDirection(int offset);

    /** The word around offset, packed as a TextRange. */
    public abstract long wordBoundary(int offset);

    /** The first offset of line: where the line before it ends. */
    public int lineStart(int line) {
        return line <= 0 ? 0 : lines.offsetForLine(line - 1, false);
    }
}
