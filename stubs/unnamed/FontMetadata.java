package unnamed;

import java.nio.ByteBuffer;

/** Stand-in for emoji2's metadata list reader: a FlatBuffers table in a buffer (its position and vtable). */
public final class FontMetadata {
    public ByteBuffer buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;
}
