/*
 * Contract for one buffer-processing stage: process maps an input format to an output format and
 * may reject it by throwing, then buffers are written in and read out.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface BufferStage {
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    boolean isReady();

    boolean isClosed();

    ByteBuffer getBuffer();

    BufferOptions process(BufferOptions inputAudioFormat) throws UnhandledInputFormatException;

    void flush();

    void setListener(SettingsHolder listener);

    void write(ByteBuffer inputBuffer);

    void reset();

    /**
     * Stages that do not shift time keep this default and pass the position through unchanged.
     */
    default long normalizeTimestamp(long positionUs) {
        return positionUs;
    }
}
