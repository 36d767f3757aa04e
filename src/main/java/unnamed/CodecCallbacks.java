/*
 * Declares what a media codec wrapper offers. Input and output buffers are queued, dequeued,
 * fetched and released by index, alongside format and surface access and parameter updates. It
 * also covers the start, flush and stop lifecycle and callback registration on a Handler.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public interface CodecCallbacks {
    void queueInputBuffer2(int idx, int offset, int size, long pts);
    void queueSecureInputBuffer2(int idx, yv info, long pts, int flags);
    void setParameters2(Bundle params);

    /**
     * Returns false for every holder unless an implementation overrides it.
     */
    default boolean handleError(TaggedHolder ignoredHolder) {
        return false;
    }

    MediaFormat getOutputFormat2();

    void start();

    void queueInputs(ArrayList initializeCallback);

    void releaseOutputBuffer2(int idx);

    void releaseInputBuffer(int idx);

    ByteBuffer getOutputBuffer2(int id);

    void setCallback(yz0 eventHandlerHoisted, Handler handler);

    void flush();

    void setTimestamp(int index, long timestamp);

    int dequeueOutputBuffer2(MediaCodec.BufferInfo info);

    /**
     * By default the action runs at once on the calling thread, with no handoff.
     */
    default void dispatch(Runnable action) {
        action.run();
    }

    int dequeueInputBuffer2();

    void stop();
    void setOutputSurface2(Surface surface);

    void queueOutputs(ArrayList initializeCallbackHoisted);

    ByteBuffer getInputBuffer2(int id);
}
