/*
 * Redraws a list through ListRenderer.draw only when showForeground is true or newItems differ
 * from the last drawn list.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ListHolder {
    public List items;

    public final void draw(DrawHelpers container, BoundedSpaceNodeHolder scope, long duration, List newItems, boolean showForeground, Function1 timeout) {
        container.getClass();
        scope.getClass();
        if (!showForeground && Collections3.objectsEqual(items, newItems)) {
            return;
        }
        ListRenderer.draw(container, scope, duration, timeout);
        // Stored after drawing so the next call compares against it.
        items = newItems;
    }
}
