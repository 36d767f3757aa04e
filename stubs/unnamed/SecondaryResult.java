package unnamed;

/** The second value of a ResultPair; the first commit reads no member of it. */
public interface SecondaryResult {
}
