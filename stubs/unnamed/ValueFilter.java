package unnamed;

/** Whether a value is accepted. */
public interface ValueFilter {
    boolean matches(Object value);
}
