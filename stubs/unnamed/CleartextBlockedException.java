package unnamed;

import java.io.IOException;

/** Stand-in for the media player's error for plain HTTP that the platform does not permit. */
public final class CleartextBlockedException extends TransportException {
    public CleartextBlockedException(String message, IOException cause, int errorCode) {
        super(message, cause, errorCode);
    }
}
