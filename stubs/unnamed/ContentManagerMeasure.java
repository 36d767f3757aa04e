package unnamed;

import java.util.List;

import kotlin.Unit;

/** Stand-in for the popup's anchor layout: takes no room, and tells the popup the layout direction. */
public final class ContentManagerMeasure implements LayoutPolicy {
    public final ContentManagerState state;
    public final LayoutDirection layoutDirection;

    public ContentManagerMeasure(ContentManagerState state, LayoutDirection layoutDirection) {
        this.state = state;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        state.parentLayoutDirection = layoutDirection;
        return scope.layout(0, 0, EmptyMap.INSTANCE, placement -> Unit.INSTANCE);
    }
}
