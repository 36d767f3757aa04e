/*
 * Holds the locals of VideoFrameCache.loadFrame across suspension points, so a frame load can
 * resume where it stopped. label records the step reached, and the other fields keep the request,
 * decoder, bitmap and similar values between steps.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.graphics.Bitmap;

public final class BitmapLoadContinuation extends ContinuationImpl {
    public long timestampUs;
    public long startedAt;
    public FrameRequest request;
    public HdrFrameDecoder decoder;
    public Object key;
    public Bitmap bitmap;
    public int attempt;
    public Object result;
    public int label;
    public final VideoFrameCache owner;

    public BitmapLoadContinuation(VideoFrameCache videoFrameCache, ContinuationImpl completion) {
        super(completion);
        this.owner = videoFrameCache;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the frame as resumed before re-entering the suspending call.
        label |= 0x80000000;
        // Re-enters loadFrame with this object as its continuation, and the resumed call goes on
        // from label and the saved fields.
        return owner.loadFrame(0L, null, this);
    }
}
