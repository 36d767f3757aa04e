package unnamed;

/** A collection that can be cleared. */
public interface ClearableCollection {
    void clear();
}
