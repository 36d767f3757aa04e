package unnamed;

/** A list screen's entry: its id and title. */
public final class ListEntry {
    public final Object id;
    public final String title;

    public ListEntry(Object id, String title) {
        this.id = id;
        this.title = title;
    }
}
