/*
 * Places measured children when invoked with a PlacementScope, in one of two ways fixed by the
 * constructor used. Kind 0 hands a single child, its Measurer and the BoxMeasurePolicy's combiner
 * to TransitionDefaults.applyOffsetAnimation. Kind 1 walks an array of children and places each
 * one at a computed x and a precomputed y. Both kinds read the layout direction from the stored
 * MeasureScope at placement time, not at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class LayoutLambda implements Function1 {
    /**
     * Set to 0 by the single-child constructor and 1 by the array constructor; children,
     * arrangement and config are cast differently for each.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object children;
    public final /* synthetic */ Object arrangement;
    public final /* synthetic */ MeasureScope scope;
    public final /* synthetic */ int spacing;
    public final /* synthetic */ int crossAxisSize;
    /**
     * A BoxMeasurePolicy for kind 0 and the int[] of y positions for kind 1.
     */
    public final /* synthetic */ Object config;

    public LayoutLambda(Measurable2 measurable2, Measurer measurable, MeasureScope composeViewOverlay, int spacing, int crossAxisSize, BoxMeasurePolicy handler) {
        this.kind = 0;
        this.children = measurable2;
        this.arrangement = measurable;
        this.scope = composeViewOverlay;
        this.spacing = spacing;
        this.crossAxisSize = crossAxisSize;
        this.config = handler;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object configValue = this.config;
        MeasureScope measureScope = this.scope;
        Object arrangementValue = this.arrangement;
        Object childrenValue = this.children;
        switch (kind) {
            case 0: {
                Measurable2 child = (Measurable2) childrenValue;
                Measurer arrangement = (Measurer) arrangementValue;
                BoxMeasurePolicy scaleProvider = (BoxMeasurePolicy) configValue;
                PlacementScope placementScope = (PlacementScope) obj;
                LayoutDirection layoutDirection = measureScope.getLayoutDirection();
                TimeCombiner log = scaleProvider.combiner;
                TransitionDefaults.applyOffsetAnimation(placementScope, child, arrangement, layoutDirection, this.spacing, this.crossAxisSize, log);
                return unit;
            }
            // Taken for kind 1, the only other value either constructor sets.
            default: {
                Measurable2[] childrenArray = (Measurable2[]) childrenValue;
                ColumnMeasurePolicy verticalArrangement = (ColumnMeasurePolicy) arrangementValue;
                // heights is indexed in step with the children array, so it must hold at least as
                // many entries as there are children.
                int[] heights = (int[]) configValue;
                PlacementScope placementScope = (PlacementScope) obj;
                int index = 0;
                for (Measurable2 child : childrenArray) {
                    int nextIndex = index + 1;
                    child.getClass();
                    Object parentData = child.getParentData();
                    // Parent data that is not a ScalarValue, including null, counts as absent and
                    // sends the child to the column's alignment below.
                    ScalarValue columnChildData = parentData instanceof ScalarValue ? (ScalarValue) parentData : null;
                    LayoutDirection layoutDirection2 = measureScope.getLayoutDirection();
                    // A child whose ScalarValue carries a non-null colorUtil positions itself
                    // through N; otherwise horizontalAlignment.align decides from child.index,
                    // spacing and the layout direction.
                    int position = (columnChildData != null ? columnChildData.colorUtil : null) != null
                            ? columnChildData.colorUtil.N(this.spacing, child.index, layoutDirection2, child, this.crossAxisSize)
                            : verticalArrangement.horizontalAlignment.align(child.index, this.spacing, layoutDirection2);
                    // The computed value becomes the x coordinate and heights[index] the y; for
                    // example, heights {0, 48} puts the second child at y 48.
                    PlacementScope.place(placementScope, child, position, heights[index]);
                    index = nextIndex;
                }
                return unit;
            }
        }
    }

    public LayoutLambda(Measurable2[] children, ColumnMeasurePolicy verticalArrangement, int spacing, int crossAxisSize, MeasureScope composeViewOverlay, int[] heights) {
        this.kind = 1;
        this.children = children;
        this.arrangement = verticalArrangement;
        this.spacing = spacing;
        this.crossAxisSize = crossAxisSize;
        this.scope = composeViewOverlay;
        this.config = heights;
    }
}
