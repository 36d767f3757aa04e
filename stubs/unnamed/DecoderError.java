package unnamed;

/** Stand-in for the media player's decoder exception. */
public class DecoderError extends Exception {
    public DecoderError(String message, Throwable cause) {
        super(message, cause);
    }

    public DecoderError(Throwable cause) {
        super(cause);
    }
}
