package unnamed;

/** Stand-in for Compose's CommitTextCommand: commits text with the cursor placed after it (1) or not. */
public final class Placeholder implements ResultCallback {
    public final String text;
    public final int newCursorPosition;

    public Placeholder(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public void onResult(Outcome result) {
    }
}
