/*
 * Captures the arguments of a composable call so that h can invoke ModeControlUi.colorStrip with
 * the composer it receives; the second argument to h is ignored and ch0.X(1) is passed instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class ComposableContent implements ef0 {
    public final ArrayList items;
    public final List keys;
    public final int count;
    public final boolean enabled;
    public final boolean reverse;
    public final Function1 transform;

    public ComposableContent(ArrayList items, List keys, int count, boolean enabled, boolean reverse, Function1 transform, int changed) {
        this.items = items;
        this.keys = keys;
        this.count = count;
        this.enabled = enabled;
        this.reverse = reverse;
        this.transform = transform;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        ModeControlUi.colorStrip(this.items, this.keys, this.count, this.enabled, this.reverse, this.transform, (Composer) composer, ch0.X(1));
        return Unit.INSTANCE;
    }
}
