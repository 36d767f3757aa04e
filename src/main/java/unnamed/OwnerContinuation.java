/*
 * Continuation object for VideoScrubber.loadSegment: r stores the resumed value in savedResult,
 * sets the sign bit of resumeState, and calls loadSegment again with null, 0 and this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends fu {
    public long savedX;
    public long savedY;
    public Object savedResult;
    public int resumeState;
    public final unnamed.VideoScrubber owner;

    public OwnerContinuation(unnamed.VideoScrubber videoScrubber, ContinuationImpl continuation) {
        super(continuation);
        this.owner = videoScrubber;
    }

    @Override
    public final Object r(Object obj) {
        this.savedResult = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return unnamed.VideoScrubber.loadSegment(this.owner, null, 0L, this);
    }
}
