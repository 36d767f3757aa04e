package unnamed;

/** The selected media entry: its key and target. */
public final class EntrySelection {
    public final Object key;
    public final SelectionTarget target;

    public EntrySelection(Object key, SelectionTarget target) {
        this.key = key;
        this.target = target;
    }
}
