package unnamed;

/** Clears a collection. */
public interface ListResetter {
    void clearAll(ClearableCollection collection);
}
