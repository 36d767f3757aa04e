package unnamed;

import java.io.IOException;

/** Stand-in for the media player's parser exception: malformed or unsupported media data. */
public class ParseException extends IOException {
    public final boolean contentIsMalformed;
    public final int dataType;

    public ParseException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }

    /** A malformed container. */
    public static ParseException create(Throwable cause, String message) {
        return new ParseException(message, cause, true, 1);
    }

    /** A malformed container (the renamed name the DTS header reader calls). */
    public static ParseException a(Throwable cause, String message) {
        return create(cause, message);
    }

    /** An unsupported feature of well-formed media. */
    public static ParseException b(String message) {
        return new ParseException(message, null, false, 1);
    }
}
