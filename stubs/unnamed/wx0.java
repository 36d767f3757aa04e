package unnamed;

/**
 * Stand-in for the FlatBuffers Table under its renamed name: a table at position i of the buffer l,
 * with its vtable at j of size k.
 */
public class wx0 {
    public int i;
    public int j;
    public int k;
    public Object l;

    /** The offset of the field at vtableOffset from the table's start, or 0 when the table lacks it. */
    public final int a(int vtableOffset) {
        return vtableOffset < k ? ((java.nio.ByteBuffer) l).getShort(j + vtableOffset) : 0;
    }
}
