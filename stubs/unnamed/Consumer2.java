package unnamed;

/**
 * Stand-in for a library's one-argument callback under the names its implementers give it
 * (apply, handle, accept); each implementer overrides at least one, and the others hand on to it.
 */
public interface Consumer2 {
    default void apply(Object value) {
        handle(value);
    }

    default void handle(Object value) {
        accept(value);
    }

    default void accept(Object value) {
        apply(value);
    }
}
