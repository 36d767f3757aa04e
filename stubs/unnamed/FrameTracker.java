package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Stand-in for the media player's listener of frames a codec rendered: onRendered takes a frame's
 * presentation time; before API 30 it arrives as a message on handler, split into two ints.
 */
public class FrameTracker implements Handler.Callback {
    public final Handler handler;
    public long lastRenderedTimeUs = -9223372036854775807L;

    public FrameTracker(Looper looper) {
        this.handler = new Handler(looper, this);
    }

    public void onRendered(long presentationTimeUs) {
        lastRenderedTimeUs = presentationTimeUs;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 0) {
            return false;
        }
        onRendered(((long) message.arg1 << 32) | (message.arg2 & 0xffffffffL));
        return true;
    }
}
