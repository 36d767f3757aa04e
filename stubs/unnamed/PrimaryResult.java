package unnamed;

/** The first value of a ResultPair; the first commit reads no member of it. */
public interface PrimaryResult {
}
