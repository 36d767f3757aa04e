/*
 * Groups the read state for one stream: its source reader, its sink, a bit reader built here over
 * a fresh 64-byte array, three status flags and a position counter.
 */
package unnamed;

public final class ByteBufferState {
    public final ElementaryStreamReader source;
    public final StreamSink sink;
    public final BitReader buffer;
    public boolean closed;
    public boolean finished;
    public boolean eof;
    public long position;

    public ByteBufferState(ElementaryStreamReader source, StreamSink sink) {
        this.source = source;
        this.sink = sink;
        this.buffer = new BitReader(64, new byte[64]);
    }
}
