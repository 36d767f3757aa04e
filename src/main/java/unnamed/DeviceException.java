/*
 * Exception that pairs a Format with either a wrapped cause or a text message; the Format is
 * stored without any check.
 */
package unnamed;

public final class DeviceException extends Exception {
    public final Format errorInfo;

    public DeviceException(Exception exc, Format errorInfo) {
        super(exc);
        this.errorInfo = errorInfo;
    }

    public DeviceException(String message, Format errorInfo) {
        super(message);
        this.errorInfo = errorInfo;
    }
}
