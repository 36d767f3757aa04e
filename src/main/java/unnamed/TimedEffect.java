/*
 * Composable body that passes timeoutMillis and the flags from ParamsFactory.X(1) to zf3.u; the
 * int constructor argument is not stored.
 */
package unnamed;

import kotlin.Unit;

public final class TimedEffect implements ef0 {
    public final long timeoutMillis;

    public TimedEffect(int i, long j) {
        this.timeoutMillis = j;
    }

    @Override
    public final Object h(Object composer, Object i) {
        Composer composer2 = (Composer) composer;
        ((Integer) i).getClass();
        int iX = ParamsFactory.X(1);
        zf3.u(this.timeoutMillis, composer2, iX);
        return Unit.INSTANCE;
    }
}
