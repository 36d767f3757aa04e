package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Tells the host's exclusion callback of the current areas and bounds (a side effect). */
public final class ExclusionUpdater implements Function0 {
    public final int width;
    public final int height;
    public final int kind;
    public final Function0 callback;
    public final List areas;
    public final IntRect bounds;

    public ExclusionUpdater(int width, int height, int kind, Function0 callback, List areas, IntRect bounds) {
        this.width = width;
        this.height = height;
        this.kind = kind;
        this.callback = callback;
        this.areas = areas;
        this.bounds = bounds;
    }

    @Override
    public Object invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
