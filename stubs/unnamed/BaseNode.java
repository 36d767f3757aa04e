package unnamed;

/** The base that NoArgBase names: it keeps the value its subclass hands it. */
public abstract class BaseNode {
    public final Object value;

    protected BaseNode(Object value) {
        this.value = value;
    }
}
