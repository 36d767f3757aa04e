package unnamed;

public final class e03 extends zo0 {
    @Override
    public final boolean I(Throwable th) {
        return false;
    }

    public e03(xo0 parent) {
        super(parent);
    }
}
