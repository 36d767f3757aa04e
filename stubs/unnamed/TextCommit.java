package unnamed;

/** Stand-in for Compose's CommitTextCommand as the key input makes it: text and the new cursor position. */
public final class TextCommit {
    public final String text;
    public final int newCursorPosition;

    public TextCommit(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
