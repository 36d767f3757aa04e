package unnamed;

/**
 * Stand-in for Compose UI's node coordinator as the semantics hit test walks it: the layout node
 * it measures, its offset in the parent (packed like Offset) and its size. i0 is the semantics
 * hit-test source.
 */
public class xn1 {
    public static final wn1 i0 = new FrameExtractor();
    public final yq0 layoutNode;
    public long offset;
    public int width;
    public int height;
    /**
     * The layer parameters as its layer block last set them: e0 the scope each block fills, R the
     * shape, U clip, T the outline bounds, S those rounded, V whether they were set once, C told of
     * a changed shape or clip.
     */
    public static final jm2 e0 = new jm2();
    public LayerShape R;
    public boolean U;
    public jk2 T;
    public jk2 S;
    public boolean V;
    public LayerChange C;

    public xn1(yq0 layoutNode) {
        this.layoutNode = layoutNode;
        layoutNode.N.e = this;
    }

    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    /** A position in the parent's space, moved into this node's space. */
    public long W0(long position) {
        float x = x(position) - x(offset);
        float y = y(position) - y(offset);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** Hits this node when the position is inside it: children first, then the node if it has semantics. */
    public void f1(wn1 source, long position, dj0 result, int type, boolean inLayer) {
        float x = x(position);
        float y = y(position);
        if (x < 0 || y < 0 || x >= width || y >= height) {
            return;
        }
        if (source.h(layoutNode)) {
            for (yq0 child : layoutNode.children) {
                source.f(child, position, result, type, inLayer);
            }
        }
        if (layoutNode.w() != null) {
            result.add(layoutNode);
        }
    }
}
