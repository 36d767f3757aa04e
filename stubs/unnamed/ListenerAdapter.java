package unnamed;

/** Stand-in for Kotlin's Result.Failure under its renamed name: a runCatching that threw. */
public final class ListenerAdapter {
    public final Throwable exception;

    public ListenerAdapter(Throwable exception) {
        this.exception = exception;
    }
}
