package unnamed;

/**
 * Wraps a transfer failure together with its restoration intent and error details.
 */
public final class TransferException extends Exception {

    public final RestorationIntent intent;
    public final ErrorDetails details;

    /**
     * Passing cause to super also gives this exception its message, taken from the cause's
     * toString().
     */
    public TransferException(
            final RestorationIntent intent,
            final ErrorDetails details,
            final Exception cause) {
        super(cause);
        this.intent = intent;
        this.details = details;
    }
}
