package unnamed;

/** The result a ResultCallback is given; the first commit reads no member of it. */
public interface Outcome {
}
