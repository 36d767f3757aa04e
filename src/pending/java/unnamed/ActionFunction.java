package unnamed;

public final class ActionFunction implements Callback {
    public final int kind;

    public final Supplier supplier;

    public ActionFunction(int kind, Supplier supplier) {
        this.kind = kind;
        this.supplier = supplier;
    }

    @Override
    public final Object invoke(Object o) {
        boolean predicate;

        switch(this.kind) {
            default:
                // Any other value from the supplier raises ClassCastException here.
                return (DurationWrapper) this.supplier.test();

            case 1:
                DrawTarget drawTarget = (DrawTarget) o;

                drawTarget.getClass();

                // The target is disposed only when the supplier reports false.
                predicate = ((Boolean) this.supplier.test()).booleanValue();

                if(!predicate) {
                    DrawHelper.dispose(drawTarget);
                }

                return Unit.INSTANCE;
            case 0:
                ((String) o).getClass();

                // The string argument is only null-checked, and the supplier's result is
                // discarded.
                this.supplier.test();

                return Unit.INSTANCE;
        }
    }
}
