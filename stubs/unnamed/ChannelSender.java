package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose foundation's ScrollingLogic under the name its callers give it: turns a
 * scroll delta into an offset along its orientation (and back), reverses it when asked, and
 * hands it to the scroll target, which returns the part it used.
 */
public final class ChannelSender {
    public final boolean vertical;
    public final boolean reverse;
    public final ScrollConsumer scope;
    /** scope under the name another caller reads it by. */
    public final ScrollConsumer scrollScope;

    /** The source of the latest scroll (1 a drag, 2 a fling), as its nested scroll scope sets it. */
    public int position;
    /** The overscroll effect that takes the scrolls first, if any. */
    public SoundSource clock;
    /** The scroll target under the name its nested scroll scope reads it by. */
    public final ScrollConsumer channel;
    /** The scroll the overscroll effect hands on: the target's own, from the latest source. */
    public final Function1<PackedOffset, PackedOffset> rate;

    public ChannelSender(boolean vertical, boolean reverse, ScrollConsumer scope) {
        this.vertical = vertical;
        this.reverse = reverse;
        this.scope = scope;
        this.scrollScope = scope;
        this.channel = scope;
        this.rate = offset -> new PackedOffset(dispatchScroll(this.scope, offset.packedValue, position));
    }

    /** Whether an overscroll effect takes the scrolls. */
    public boolean isClockActive() {
        return clock != null;
    }

    /** dispatchScroll under the name its nested scroll scope calls it by. */
    public long computeNext(ScrollConsumer target, long offset, int source) {
        return dispatchScroll(target, offset, source);
    }

    public long toOffset(float delta) {
        return vertical ? pack(0f, delta) : pack(delta, 0f);
    }

    public float toFloat(long offset) {
        return vertical ? Float.intBitsToFloat((int) offset) : Float.intBitsToFloat((int) (offset >> 32));
    }

    public float reverseIfNeeded(float delta) {
        return reverse ? -delta : delta;
    }

    public long reverseIfNeeded(long offset) {
        return reverse ? pack(-Float.intBitsToFloat((int) (offset >> 32)), -Float.intBitsToFloat((int) offset)) : offset;
    }

    /** Scrolls the target by the offset and returns the offset it used. */
    public long dispatchScroll(ScrollConsumer target, long offset, int source) {
        inProgress = true;
        try {
            return toOffset(target.consume(toFloat(offset)));
        } finally {
            inProgress = false;
        }
    }

    private boolean inProgress;
    /** Whether a fling of the sender runs (its nested scroll connection then leaves a fling's rest to it). */
    public boolean flingHandled;
    /** The scroll target as a scrollable state: whether a scroll of it runs, and a raw delta dispatched to it. */
    public final ScrollableTarget state = new ScrollableTarget();

    public final class ScrollableTarget {
        public boolean isInProgress() {
            return inProgress || flingHandled;
        }

        public float dispatchDelta(float delta) {
            return scope.consume(delta);
        }
    }

    /** The fling that takes a scroll's release velocity (Compose's FlingBehavior); none leaves the velocity unused. */
    public FrameProducer flingBehavior;
    /** The nested scroll chain that the flings are offered to before and after the sender's own. */
    public final NestedScrollDispatcher nestedScroll = new NestedScrollDispatcher();

    private static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }
}
