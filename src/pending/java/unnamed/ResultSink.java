package unnamed;

/**
 * A continuation that can also take a result, register a callback, or be failed with a cause.
 */
public interface ResultSink extends Continuation {
    void deliver(Object result);
    Job awaitResult(Object state, TriFunction callback);
    boolean onFailure(Throwable cause);
}
