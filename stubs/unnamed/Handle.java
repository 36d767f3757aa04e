package unnamed;

/** Stand-in for a renamed handle interface: the owner completes it, or cancels it. */
public interface Handle {
    void complete();

    void cancel();

    /** Closing with a result completes the handle. */
    default void close(Object result) {
        complete();
    }
}
