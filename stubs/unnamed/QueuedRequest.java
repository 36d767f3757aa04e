package unnamed;

/** Stand-in for Compose foundation's bring-into-view request as the request queue reads it: the caller it resumes or fails. */
public final class QueuedRequest {
    public final ResultSink sink;

    public QueuedRequest(ResultSink sink) {
        this.sink = sink;
    }
}
