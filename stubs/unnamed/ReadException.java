package unnamed;

import java.io.IOException;

/** Stand-in for a media player I/O failure that the player's readers declare they may throw. */
public final class ReadException extends IOException {
    public ReadException(String message, Throwable cause) {
        super(message, cause);
    }
}
