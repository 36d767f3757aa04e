/*
 * Forwards MediaCodec frame-rendered events to a FrameTracker: below API 30 it posts a message to
 * the front of the tracker's handler queue, and otherwise it calls onRendered directly.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

public final class FrameRenderCallback implements MediaCodec.OnFrameRenderedListener {
    public final int variant;
    public final FrameTracker renderer;

    public FrameRenderCallback(CodecCallbacks codecCallbacks, FrameTracker frameTracker, int i) {
        this.variant = i;
        this.renderer = frameTracker;
    }

    @Override // android.media.MediaCodec.OnFrameRenderedListener
    public final void onFrameRendered(MediaCodec mediaCodec, long j, long j2) {
        int i = this.variant;
        FrameTracker frameTracker = this.renderer;
        switch (i) {
            case 0:
                Handler handler = frameTracker.handler;
                if (Build.VERSION.SDK_INT < 30) {
                    // Message arguments are ints, so the presentation time is split into its high
                    // and low 32 bits; 0x100000005 gives arg1 1 and arg2 5, and the receiver must
                    // join them back together.
                    handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, (int) (j >> 32), (int) j));
                } else {
                    frameTracker.onRendered(j);
                }
                break;
            default:
                Handler handler2 = frameTracker.handler;
                if (Build.VERSION.SDK_INT < 30) {
                    handler2.sendMessageAtFrontOfQueue(Message.obtain(handler2, 0, (int) (j >> 32), (int) j));
                } else {
                    frameTracker.onRendered(j);
                }
                break;
        }
    }
}
