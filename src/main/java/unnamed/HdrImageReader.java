/*
 * Owns an ImageReader, a frames channel and a dedicated HandlerThread on which
 * HdrImageAvailableListener receives the reader's image-available callbacks. All three are
 * released together, both when setup fails and in close.
 */
package unnamed;

import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;

import java.io.Closeable;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class HdrImageReader implements Closeable {
    public final ImageReader reader;
    public final Channel frames = ChannelKt.Channel(-1, BufferOverflow.SUSPEND, null);
    public final HandlerThread thread = new HandlerThread("link-hdr-image");

    public HdrImageReader(int width, int height, int format) {
        // usage 259 = CPU read-often | GPU sampled image
        ImageReader newReader = ImageReader.newInstance(width, height, format, 3, 259L);
        newReader.getClass();
        this.reader = newReader;
        // If starting the thread or attaching the listener throws, the reader is closed, the
        // channel closed and the thread quit before the error is rethrown.
        try {
            this.thread.start();
            this.reader.setOnImageAvailableListener(new HdrImageAvailableListener(this), new Handler(this.thread.getLooper()));
        } catch (Throwable e) {
            this.reader.close();
            this.frames.close(null);
            this.thread.quitSafely();
            throw e;
        }
    }

    @Override
    public final void close() {
        try {
            // The listener is detached before the reader closes. The finally block closes the
            // channel and quits the thread even if closing the reader throws.
            this.reader.setOnImageAvailableListener(null, null);
            this.reader.close();
        } finally {
            this.frames.close(null);
            this.thread.quitSafely();
        }
    }
}
