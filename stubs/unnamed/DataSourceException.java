package unnamed;

import java.io.IOException;

/** Stand-in for the media player's data source exception, with its reason code (2000-2008). */
public class DataSourceException extends IOException {
    public final int reason;

    public DataSourceException(String message, Throwable cause, int reason) {
        super(message, cause);
        this.reason = reason;
    }

    public DataSourceException(Throwable cause, int reason) {
        super(cause);
        this.reason = reason;
    }

    public DataSourceException(int reason) {
        this.reason = reason;
    }
}
