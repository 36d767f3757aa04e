package unnamed;

/** Stand-in for Compose UI's TextLayoutResult as the selection code reads it. */
public abstract class TextLayout {
    public LineIndex lines;

    public abstract FilterPredicate boundsAt(int offset);

    public abstract int endOffsetOfLine(int line);

    public abstract float maxX(int line);

    public abstract float minX(int line);

    public abstract TextDirection textDirection(int offset);

    /** The word around offset, packed as a TextRange. */
    public abstract long wordBoundary(int offset);

    /** The first offset of line: where the line before it ends (TextLayoutResult.getLineStart). */
    public int lineStart(int line) {
        return line == 0 ? 0 : lines.offsetForLine(line - 1, false);
    }
}
