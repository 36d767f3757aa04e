package unnamed;

/** The type KeyHolder (a key compared by the key it wraps) is, as it names it. */
public interface KeyWrapper {
}
