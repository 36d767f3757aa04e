package unnamed;

/** Takes a failure to report. */
public interface ErrorSink {
    void fail(Throwable error);
}
