package unnamed;

/** Stand-in for the media player's image decoder exception. */
public final class DecodeException extends DecoderError {
    public DecodeException(String message, Throwable cause) {
        super(message, cause);
    }

    public DecodeException(Throwable cause) {
        super(cause);
    }
}
