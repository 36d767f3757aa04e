/*
 * Holds a layout's range-checked size and alignment lines; placeChildren runs the placement block
 * in a new PlacementScope.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/** The MeasureResult that MeasureScope.layout makes: placement runs the block in a PlacementScope. */
final class LayoutResultImpl implements MeasureResult {
    private final MeasureScope scope;
    private final int width;
    private final int height;
    private final Map alignmentLines;
    private final Function1 placementBlock;

    LayoutResultImpl(MeasureScope scope, int width, int height, Map alignmentLines, Function1 placementBlock) {
        if ((width & 0xFF000000) != 0 || (height & 0xFF000000) != 0) {
            throw new IllegalStateException("Size(" + width + " x " + height + ") is out of range.");
        }
        this.scope = scope;
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public Map getAlignmentLines() {
        return alignmentLines;
    }

    @Override
    public void placeChildren() {
        placementBlock.invoke(new PlacementScope(scope, width, scope.getLayoutDirection()));
    }
}
