/*
 * Output stream that discards every byte. Only the offset-and-length write checks its range,
 * through ArrayUtils.checkRange, before discarding.
 */
package unnamed;

import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {
    @Override
    public final String toString() {
        return "ByteStreams.nullOutputStream()";
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        ArrayUtils.checkRange(off, off + len, b.length);
    }

    @Override
    public final void write(byte[] b) {
    }

    @Override
    public final void write(int b) {
    }
}
