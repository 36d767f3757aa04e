package unnamed;

/** Told of a result once it is there. */
public interface ResultListener {
    void accept(Object result);
}
