package unnamed;

/**
 * Compose foundation's lazy vertical grid, which the first commit's lazyGrid hands its arguments
 * to. No screen of the app shows a lazy grid, and this stand-in holds none: composing one fails.
 */
public final class LazyGrids {
    private LazyGrids() {
    }

    public static void gridLayout(ModifierChain modifier, ItemList columns, ChartLayout contentPadding, ScaleAnimationState state, boolean userScrollEnabled, ScalarHolder overscroll, int span, ArrangementKind verticalArrangement, Decoration fling, HorizontalBias horizontalAlignment, PathShape snap, ContentLambda content, Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("Lazy grids are not part of the Compose stand-in");
    }
}
