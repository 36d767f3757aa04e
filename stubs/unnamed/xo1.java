package unnamed;

/** Stand-in for Compose foundation's offset element under its renamed name: moves the content by x and y dp. */
public final class xo1 implements ModifierChain {
    public final ModifierChain offset;

    public xo1(float x, float y) {
        this.offset = new OffsetElement(x, y, true);
    }

    @Override
    public Object foldIn(Object initial, kotlin.jvm.functions.Function2 operation) {
        return offset.foldIn(initial, operation);
    }

    @Override
    public Object foldOut(Object initial, kotlin.jvm.functions.Function2 operation) {
        return offset.foldOut(initial, operation);
    }
}
