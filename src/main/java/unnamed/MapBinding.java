package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Keeps where the home list placed each device's card (kind 1): its bounds by record id, which the device menu opens beside. */
public final class MapBinding implements Function2 {
    public final Map map;
    public final int kind;

    public MapBinding(Map map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object recordId, Object bounds) {
        map.put(recordId, bounds);
        return Unit.INSTANCE;
    }
}
