package unnamed;

/** Takes each item range emitted. */
public interface ItemConsumer {
    void accept(Object range);
}
