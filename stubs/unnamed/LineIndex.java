package unnamed;

/** Stand-in for Compose UI's MultiParagraph lines: the line count and the line lookups. */
public interface LineIndex {
    int getLineCount();

    int lineForOffset(int offset);

    float lineBottom(int line);

    int offsetForLine(int line, boolean visibleEnd);

    int offsetForPosition(long position);
}
