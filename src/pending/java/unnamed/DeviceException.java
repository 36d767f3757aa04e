package unnamed;

public final class DeviceException extends Exception {
    public final ee0 errorInfo;

    /**
     * Keeps exc as the cause. The other constructor keeps only a message.
     */
    public DeviceException(Exception exc, ee0 errorInfo) {
        super(exc);
        this.errorInfo = errorInfo;
    }

    public DeviceException(String message, ee0 errorInfo) {
        super(message);
        this.errorInfo = errorInfo;
    }
}
