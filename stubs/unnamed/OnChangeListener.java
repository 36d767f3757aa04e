package unnamed;

/**
 * Stand-in for Compose's ColorProducer lambda of Material's ripple (kind 2): the colour of its
 * ripple spec, or unspecified when the spec has none.
 */
public final class OnChangeListener {
    public final int kind;
    public final Object spec;

    public OnChangeListener(int kind, Object spec) {
        this.kind = kind;
        this.spec = spec;
    }
}
