package unnamed;

/**
 * What a rect-listening node (RectAttachNode) is given: the node now attached for it (owner), the
 * listener it reports to (registration is skipped without one) and an open handle closed on detach.
 */
public final class RectRegistry {
    public BaseModifierNode owner;
    public Object listener;
    public Handle handle;

    public RectRegistry(Object listener) {
        this.listener = listener;
    }
}
