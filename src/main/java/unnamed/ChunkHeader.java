/*
 * Holds a chunk's type and size, parsed from 8 bytes placed at the start of the reader's buffer: a
 * signed 32-bit type, then an unsigned 32-bit size kept in a long.
 */
package unnamed;

public final class ChunkHeader {
    public final int type;
    public final long size;

    public ChunkHeader(int type, long size) {
        this.type = type;
        this.size = size;
    }

    public static ChunkHeader read(ExtractorInput extractorInput, BitReader2 bitReader2) {
        extractorInput.peekFully(bitReader2.data, 0, 8);
        bitReader2.setPosition(0);
        return new ChunkHeader(bitReader2.readInt(), bitReader2.readUnsignedInt());
    }
}
