/*
 * Runs MediaCodec operations on the handler's looper thread, dispatching on Message.what: 1 queues
 * a plain input buffer, 2 queues a secure one, 3 signals the wrapper's listener, and 4 applies a
 * parameter Bundle. Any other value is recorded as an error. Failures are not rethrown but stored
 * in the wrapper's shared error reference. The CodecMessage carried by what 1 and 2 is put back
 * into the shared MESSAGE_POOL afterwards for reuse.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public final class CodecMessageHandler extends Handler {
    public final CodecWrapper codec;

    public CodecMessageHandler(CodecWrapper codec, Looper looper) {
        super(looper);
        this.codec = codec;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        CodecWrapper codec = this.codec;
        int what = message.what;
        // Set only by the two buffer-queueing branches, so only their message objects go back to
        // the pool.
        CodecMessage pooled = null;
        if (what != 1) {
            if (what != 2) {
                if (what == 3) {
                    codec.listener.signal();
                } else if (what != 4) {
                    AtomicReference error = codec.error;
                    IllegalStateException exception = new IllegalStateException(String.valueOf(what));
                    // Stores the exception only if no error is recorded yet. The loop retries a
                    // failed compare-and-set while the reference is still null and stops once any
                    // error is present, so the first error wins.
                    while (!error.compareAndSet(null, exception) && error.get() == null) {
                    }
                } else {
                    Bundle params = (Bundle) message.obj;
                    try {
                        codec.mediaCodec.setParameters(params);
                    } catch (RuntimeException e) {
                        AtomicReference error = codec.error;
                        while (!error.compareAndSet(null, e) && error.get() == null) {
                        }
                    }
                }
            } else {
                CodecMessage codecMessage = (CodecMessage) message.obj;
                int index = codecMessage.index;
                MediaCodec.CryptoInfo cryptoInfo = codecMessage.cryptoInfo;
                long presentationTimeUs = codecMessage.presentationTimeUs;
                int flags = codecMessage.flags;
                try {
                    // From API 31 the call runs without a lock; below that it is serialized on the
                    // static SECURE_LOCK, which every CodecWrapper shares.
                    if (Build.VERSION.SDK_INT >= 31) {
                        codec.mediaCodec.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
                    } else {
                        Object lock = CodecWrapper.SECURE_LOCK;
                        synchronized (lock) {
                            codec.mediaCodec.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
                        }
                    }
                } catch (RuntimeException e) {
                    AtomicReference error = codec.error;
                    while (!error.compareAndSet(null, e) && error.get() == null) {
                    }
                }
                pooled = codecMessage;
            }
        } else {
            CodecMessage codecMessage = (CodecMessage) message.obj;
            int index = codecMessage.index;
            // The message's offset field is passed as the buffer size, and the start offset is
            // always 0.
            int size = codecMessage.offset;
            long presentationTimeUs = codecMessage.presentationTimeUs;
            int flags = codecMessage.flags;
            try {
                codec.mediaCodec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
            } catch (RuntimeException e) {
                AtomicReference error = codec.error;
                while (!error.compareAndSet(null, e) && error.get() == null) {
                }
            }
            pooled = codecMessage;
        }
        // The pool is a shared ArrayDeque, so the add happens under its own monitor; after this
        // the object may be handed out again, so nothing here reads it later.
        if (pooled != null) {
            ArrayDeque pool = CodecWrapper.MESSAGE_POOL;
            synchronized (pool) {
                pool.add(pooled);
            }
        }
    }
}
