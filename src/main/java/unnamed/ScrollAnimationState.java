/*
 * Traversal state over a TrackOutput, holding a counter, a mode, start and finish flags and two
 * BitReader2 buffers.
 */
package unnamed;

public final class ScrollAnimationState extends TraversalVisitor {

    public int counter;

    public int mode;

    public boolean started;

    public boolean finished;

    public final BitReader2 buffer = new BitReader2(BitstreamUtil.defaultBuffer);

    public final BitReader2 sizeBuffer = new BitReader2(4);

    public ScrollAnimationState(TrackOutput trackOutput) {
        super(trackOutput);
    }
}
