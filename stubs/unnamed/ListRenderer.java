package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI's DrawScope.record: draws block into the graphics layer at size (packed
 * ints), in the scope's density and layout direction.
 */
public final class ListRenderer {
    private ListRenderer() {
    }

    public static void draw(DrawHelpers scope, BoundedSpaceNodeHolder layer, long size, Function1 block) {
        layer.density = scope;
        layer.layoutDirection = scope.getLayoutDirection();
        layer.size = size;
        layer.drawBlock = block;
        layer.prepare();
        layer.record();
    }
}
