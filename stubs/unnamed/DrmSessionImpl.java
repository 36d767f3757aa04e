package unnamed;

import java.io.IOException;

/** Stand-in for the media player's DRM session error: its cause and the player's error code (6001 scheme unsupported). */
public class DrmSessionImpl extends IOException {
    public final int errorCode;

    public DrmSessionImpl(Throwable cause, int errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }
}
