package unnamed;

/** Reports to a callback. */
public interface Reporter {
    void report(ResultCallback callback);
}
