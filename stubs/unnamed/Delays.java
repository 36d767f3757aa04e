package unnamed;

/**
 * Stand-in for Compose UI's currentValueOf(local) of a modifier node: the local's value where the
 * node sits; and, merged here, the media player's NAL unit helpers.
 */
public final class Delays {
    private Delays() {
    }

    /** A scroll's report of the distance left that nobody reads. */
    public static final kotlin.jvm.functions.Function1<Float, kotlin.Unit> none = remaining -> kotlin.Unit.INSTANCE;

    public static Object currentValueOf(BaseModifierNode node, Object local) {
        ApplierNode layoutNode = node.layoutNode;
        Object locals = layoutNode != null ? layoutNode.locals : null;
        if (locals instanceof ApplierHandle) {
            return ((ApplierHandle) locals).read(local);
        }
        return local instanceof LocalKey ? ((LocalKey) local).defaultValue() : null;
    }

    /** The media player's NAL unit helpers under this class's name: see BitstreamUtil. */
    public static void clearPrefixFlags(boolean[] prefixFlags) {
        BitstreamUtil.clearPrefixFlags(prefixFlags);
    }

    public static int findStartCode(byte[] data, int start, int end, boolean[] prefixFlags) {
        return BitstreamUtil.findNalUnit(data, start, end, prefixFlags);
    }

    public static int unescapeStream(int limit, byte[] data) {
        return BitstreamUtil.unescapeStream(limit, data);
    }
}
