/*
 * Reports DRM support only from whether a Format carries drmInitData, and creates a new
 * DrmSessionImpl, wrapped in a TaggedHolder, only for such formats; prepare does nothing.
 */
package unnamed;

import android.os.Looper;

public final class DrmSessionProvider implements DrmProvider {

    @Override
    public final void prepare(Looper looper, ix1 playerId) {

    }

    @Override
    public final int getSupportLevel(Format format) {
        return format.drmInitData != null ? 1 : 0;
    }

    @Override
    public final TaggedHolder acquireSession(EventDispatcher eventDispatcher, Format format) {
        if(format.drmInitData == null) {
            return null;
        }

        return new TaggedHolder(17, new DrmSessionImpl(new DefaultCrypto(), 6001));
    }
}
