/*
 * DataSourceException subclass whose two constructors forward a cause, an error code and an
 * optional message.
 */
package unnamed;

public final class ProcessingException extends DataSourceException {
    public ProcessingException(Exception exc, int errorCode) {
        super(exc, errorCode);
    }

    public ProcessingException(String str, Exception exc, int errorCode) {
        super(str, exc, errorCode);
    }
}
