package unnamed;

/** A list screen's source: its id and the flow of its states. */
public final class ListSource {
    public final Object id;
    public final kotlinx.coroutines.flow.StateFlow updates;

    public ListSource(Object id, kotlinx.coroutines.flow.StateFlow updates) {
        this.id = id;
        this.updates = updates;
    }
}
