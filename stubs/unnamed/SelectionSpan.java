package unnamed;

/** Stand-in for Compose's SetSelectionCommand: selects start to end. */
public final class SelectionSpan implements ResultCallback {
    public final int start;
    public final int end;

    public SelectionSpan(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void onResult(Outcome result) {
    }
}
