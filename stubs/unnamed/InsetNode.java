package unnamed;

/** Stand-in for Compose foundation's padding node as placement reads it: the start and top insets in dp. */
public final class InsetNode {
    public final float start;
    public final float top;
    public final boolean rtlAware;

    public InsetNode(float start, float top, boolean rtlAware) {
        this.start = start;
        this.top = top;
        this.rtlAware = rtlAware;
    }
}
