package unnamed;

/** A source of a number that may not be there yet (null). */
public interface FloatSource {
    Object get();
}
