package unnamed;

/** Takes each value it is given. */
public interface ValueSink {
    void accept(Object value);
}
