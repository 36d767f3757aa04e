package unnamed;

/** A source of a value that may not be there yet (null). */
public interface StringSource {
    Object get();
}
