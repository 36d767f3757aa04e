package unnamed;

import kotlin.Unit;

/** Stand-in for AndroidView's no-op callbacks under their renamed class: kind 9 releases nothing. */
public final class a1 implements qe0 {
    public final int kind;

    public a1(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(Object value) {
        return Unit.INSTANCE;
    }
}
