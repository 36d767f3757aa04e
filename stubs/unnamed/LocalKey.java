package unnamed;

/** Stand-in for Compose's CompositionLocal: a key into the composition local map with a default. */
public interface LocalKey {
    /** The value the local has where no provider gives one. */
    Object defaultValue();

    /** The value to store for a provided value, given the one stored before (null if none). */
    default Object merge(ProvidedValue provided, Object previous) {
        return provided.value;
    }
}
