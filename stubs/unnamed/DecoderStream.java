package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Stand-in for the media player's audio processor as a processing chain drives it: write queues
 * input, getBuffer takes the output made so far, flush queues the end of the stream, isClosed
 * tells whether all output after the end has been made.
 */
public interface DecoderStream {
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    void write(ByteBuffer input);

    ByteBuffer getBuffer();

    void flush();

    boolean isClosed();
}
