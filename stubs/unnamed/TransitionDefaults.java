package unnamed;

/** Stand-in for Compose foundation's Box measure policy (maybeCachedBoxMeasurePolicy) under its caller's name. */
public final class TransitionDefaults {
    private TransitionDefaults() {
    }

    public static BoxMeasurePolicy specFor(TimeCombiner alignment, boolean propagateMinConstraints) {
        return BoxPolicies.boxPolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier) with no content: the modifier's drawing and size. */
    public static void Header(ModifierChain modifier, Composer composer, int changed) {
        Layouts.layout(composer, modifier, Layouts.SPACER, null);
    }

    /** Box's measure policy under the renamed name a caller uses. */
    public static BoxMeasurePolicy d(TimeCombiner alignment, boolean propagateMinConstraints) {
        return specFor(alignment, propagateMinConstraints);
    }

    /** Header under the name the management page's divider calls it by. */
    public static void box(ModifierChain modifier, Composer composer, int changed) {
        Header(modifier, composer, changed);
    }

    /** Compose foundation's placeInBox: a Box child placed by its own alignment, else the box's, within boxWidth x boxHeight. */
    public static void applyOffsetAnimation(PlacementScope scope, Measurable2 placeable, Measurer measurable, LayoutDirection direction,
            int boxWidth, int boxHeight, TimeCombiner alignment) {
        Object data = measurable.getParentData();
        TimeCombiner align = data instanceof BoxChildData && ((BoxChildData) data).alignment != null ? ((BoxChildData) data).alignment : alignment;
        long position = align.combine((long) placeable.width << 32 | (placeable.height & 0xFFFFFFFFL),
                (long) boxWidth << 32 | (boxHeight & 0xFFFFFFFFL), direction);
        PlacementScope.place(scope, placeable, (int) (position >> 32), (int) position);
    }

    /** Header under the name the device information's divider calls it by. */
    public static void emptyBox(ModifierChain modifier, Composer composer, int changed) {
        Header(modifier, composer, changed);
    }
}
