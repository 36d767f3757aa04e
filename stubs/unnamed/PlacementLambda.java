package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The placement of a wrap-content node's child: where its alignment puts it in the node's size. */
public final class PlacementLambda implements Function1 {
    private final AlignedLayoutNode node;
    private final int width;
    private final Measurable2 child;
    private final int height;
    private final MeasureScope scope;

    public PlacementLambda(AlignedLayoutNode node, int width, Measurable2 child, int height, MeasureScope scope) {
        this.node = node;
        this.width = width;
        this.child = child;
        this.height = height;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object placementScope) {
        long space = (long) (width - child.width) << 32 | ((height - child.height) & 0xFFFFFFFFL);
        long position = (Long) ((Function2) node.content).invoke(space, scope.getLayoutDirection());
        PlacementScope.place((PlacementScope) placementScope, child, (int) (position >> 32), (int) position);
        return Unit.INSTANCE;
    }
}
