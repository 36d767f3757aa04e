package unnamed;

/** The base that TypedNode names: a lifecycle listener and the mark it was given. */
public abstract class TypedNodeBase {
    public final LifecycleListener listener;
    public final int mark;

    protected TypedNodeBase(LifecycleListener listener, int mark) {
        this.listener = listener;
        this.mark = mark;
    }
}
