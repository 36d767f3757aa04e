package unnamed;

import android.os.Looper;

/**
 * Stand-in for the media player's DRM session manager: prepare ties it to the playback looper and
 * player, getSupportLevel tells how it supports a format's DRM (0 none), acquireSession gives the
 * session of a format with DRM data, or null.
 */
public interface DrmProvider {
    void prepare(Looper looper, ix1 playerId);

    int getSupportLevel(Format format);

    Object acquireSession(EventDispatcher eventDispatcher, Format format);
}
