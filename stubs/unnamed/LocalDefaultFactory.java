package unnamed;

/** The default of a composition local, by kind: 6, the reorderable column's spec, of which none is given unless provided. */
public final class LocalDefaultFactory implements oe0 {
    public final int kind;

    public LocalDefaultFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (kind == 6) {
            return null;
        }
        throw new IllegalStateException("No default of kind " + kind);
    }
}
