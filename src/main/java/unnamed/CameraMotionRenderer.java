/*
 * Delivers camera-motion samples to a listener held in cameraMotionListener. D accepts only the
 * "application/x-camera-motion" sample type, and b installs the listener when the message type is
 * 8. z reads samples into buffer until it is up to 100 ms ahead of the position, decodes three
 * floats from each 16-byte payload through scratch, and calls the listener's c(). p and r both
 * call the listener's d(), and r also resets lastTimestampUs so that z reads again after a
 * position change.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CameraMotionRenderer extends ChoiceUtils {
    public m80 cameraMotionListener;
    public final BufferBase buffer = new BufferBase(1);
    public final BitReader2 scratch = new BitReader2();
    /**
     * Time of the most recent sample read by z; r sets it to Long.MIN_VALUE so the loop condition
     * holds again.
     */
    public long lastTimestampUs;

    public CameraMotionRenderer() {
        super(6);
    }

    @Override
    public final int D(Format format) {
        if ("application/x-camera-motion".equals(format.sampleMimeType)) {
            // A matching format passes 4 as the first argument to f; every other format passes all
            // zeros.
            return ChoiceUtils.f(4, 0, 0, 0);
        }
        return ChoiceUtils.f(0, 0, 0, 0);
    }

    @Override
    public final void b(int i, Object obj) {
        // Only message type 8 carries the listener; other types are ignored, and a null object
        // clears it.
        if (i == 8) {
            this.cameraMotionListener = (m80) obj;
        }
    }

    @Override
    public final String k() {
        return "CameraMotionRenderer";
    }

    @Override
    public final boolean m() {
        return l();
    }

    @Override
    public final boolean o() {
        return true;
    }

    @Override
    public final void p() {
        m80 m80Var = this.cameraMotionListener;
        if (m80Var != null) {
            m80Var.d();
        }
    }

    @Override
    public final void r(long j, boolean z, boolean z2) {
        this.lastTimestampUs = Long.MIN_VALUE;
        m80 m80Var = this.cameraMotionListener;
        if (m80Var != null) {
            m80Var.d();
        }
    }

    @Override
    public final void z(long j, long j2) {
        float[] fArr;
        // Reads until l() reports the end or the last sample lies at least 100000 µs beyond j; for
        // example, with j = 1,000,000 the loop stops after a sample at 1,100,000 or later.
        while (!l() && this.lastTimestampUs < 100000L + j) {
            this.buffer.clear();
            FormatHolder input = this.k;
            input.q();
            // Any result other than -4, or a buffer carrying flag 4, ends the call and leaves
            // lastTimestampUs unchanged.
            if (y(input, this.buffer, 0) != -4 || this.buffer.hasFlag(4)) {
                return;
            }
            BufferBase buffer = this.buffer;
            long j3 = buffer.timeUs;
            this.lastTimestampUs = j3;
            // Samples before t still advance lastTimestampUs but are neither decoded nor reported.
            boolean z = j3 < t;
            if (this.cameraMotionListener != null && !z) {
                buffer.flip();
                ByteBuffer byteBuffer = this.buffer.data;
                String str = g93.a;
                // Only a 16-byte payload decodes: reading starts 4 bytes past arrayOffset and
                // takes three 4-byte float bit patterns (4 + 12 = 16); any other size yields null.
                if (byteBuffer.remaining() != 16) {
                    fArr = null;
                } else {
                    byte[] bArrArray = byteBuffer.array();
                    int iLimit = byteBuffer.limit();
                    BitReader2 bitReader2 = this.scratch;
                    bitReader2.K(iLimit, bArrArray);
                    bitReader2.M(byteBuffer.arrayOffset() + 4);
                    fArr = new float[3];
                    for (int i = 0; i < 3; i++) {
                        fArr[i] = Float.intBitsToFloat(bitReader2.o());
                    }
                }
                // The listener is called only when the decode produced the array.
                if (fArr != null) {
                    this.cameraMotionListener.c();
                }
            }
        }
    }
}
