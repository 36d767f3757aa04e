/*
 * A modifier node whose provide always returns the same shared HASH_KEY instance, whatever
 * delegate it holds.
 */
package unnamed;

public final class ConstantKeyNode extends BaseModifierNode implements ValueProvider {
    public static final FrameExtractor HASH_KEY = new FrameExtractor(5);

    public final LabelSource delegate;

    public ConstantKeyNode(LabelSource delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final Object provide() {
        return HASH_KEY;
    }
}
