package unnamed;

import android.media.MediaCodec;
import android.os.ConditionVariable;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the media player's asynchronous codec buffer enqueuer as its handler sees it: the
 * codec, the first error its queueing hit, the condition it signals when a flush is done, and the
 * shared pool of messages and lock of secure queueing.
 */
public final class CodecWrapper {
    public static final Object SECURE_LOCK = new Object();
    public static final ArrayDeque MESSAGE_POOL = new ArrayDeque();
    public final MediaCodec mediaCodec;
    public final AtomicReference error = new AtomicReference();
    public final Condition listener = new Condition();

    public CodecWrapper(MediaCodec mediaCodec) {
        this.mediaCodec = mediaCodec;
    }

    /** A condition a waiting thread blocks on until the handler signals it. */
    public static final class Condition {
        public final ConditionVariable variable = new ConditionVariable();

        public void signal() {
            variable.open();
        }
    }
}
