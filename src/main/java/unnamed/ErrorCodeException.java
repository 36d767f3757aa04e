package unnamed;

public final class ErrorCodeException extends Exception {
    public final TransferStatus errorCode;

    /**
     * Creates a new error code exception.
     */
    public ErrorCodeException(TransferStatus errorCode) {
        // The message is the enum constant's name, so errorCode must be non-null.
        super(errorCode.name());

        this.errorCode = errorCode;
    }
}
