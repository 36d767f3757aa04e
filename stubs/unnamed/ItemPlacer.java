package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Places pinned items at their own positions (kind 0). */
public final class ItemPlacer implements Function1 {
    public final int kind;
    public final List items;

    public ItemPlacer(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object scope) {
        for (Object item : items) {
            PlacementScope.placeRelative((PlacementScope) scope, (Measurable2) item, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
