package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Stand-in for the media player's codec adapter under its renamed members: a release, b queue an
 * input buffer (index, size, flags, time), f queue an encrypted one, x dequeue an input buffer,
 * g dequeue an output buffer, s and v the input and output buffers, o the output format, i and w
 * release an output buffer (dropped, or rendered at a time), z the frame-rendered listener, e the
 * codec parameters, k the scaling mode, u and r set and detach the output surface, y and D
 * subscribe to and unsubscribe from vendor parameters, flush.
 */
public interface iz0 {
    void a();

    void b(int index, int size, int flags, long presentationTimeUs);

    void f(int index, yv cryptoInfo, long presentationTimeUs, int flags);

    int x();

    int g(MediaCodec.BufferInfo info);

    ByteBuffer s(int index);

    ByteBuffer v(int index);

    MediaFormat o();

    void i(int index);

    void w(int index, long renderTimeNs);

    void z(yz0 listener, Handler handler);

    void e(Bundle parameters);

    void k(int mode);

    void u(Surface surface);

    void r();

    void y(ArrayList list);

    void D(ArrayList list);

    void flush();
}
