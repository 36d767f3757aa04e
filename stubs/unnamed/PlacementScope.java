package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI's Placeable.PlacementScope: places measured children in the parent's
 * space. The statics take the scope first, as the compiled callers do; placeRelative mirrors x in
 * a right-to-left parent. h, j, k and a are the callers' other names.
 */
public class PlacementScope implements Density {
    public final Density density;
    public final int parentWidth;
    public final LayoutDirection parentLayoutDirection;
    public boolean placing;

    public PlacementScope(Density density, int parentWidth, LayoutDirection parentLayoutDirection) {
        this.density = density;
        this.parentWidth = parentWidth;
        this.parentLayoutDirection = parentLayoutDirection;
    }

    @Override
    public float getDensity() {
        return density.getDensity();
    }

    @Override
    public float getFontScale() {
        return density.getFontScale();
    }

    public int g() {
        return parentWidth;
    }

    public LayoutDirection e() {
        return parentLayoutDirection;
    }

    private static long pack(int x, int y) {
        return (long) x << 32 | (y & 0xFFFFFFFFL);
    }

    private static long add(long a, long b) {
        return pack((int) (a >> 32) + (int) (b >> 32), (int) a + (int) b);
    }

    public static void place(PlacementScope scope, Measurable2 placeable, int x, int y) {
        placeable.placeAt(add(pack(x, y), placeable.apparentOffset), 0f, null);
    }

    public static void placeWithLayer(PlacementScope scope, Measurable2 placeable, int x, int y, Function1 layerBlock, int mask) {
        placeable.placeAt(add(pack(x, y), placeable.apparentOffset), 0f, (mask & 8) != 0 ? null : layerBlock);
    }

    public static void placeRelative(PlacementScope scope, Measurable2 placeable, int x, int y) {
        placeRelativeWithLayer(scope, placeable, x, y, null, 8);
    }

    public static void placeRelativeWithLayer(PlacementScope scope, Measurable2 placeable, int x, int y, Function1 layerBlock, int mask) {
        int mirrored = scope.parentLayoutDirection == LayoutDirection.Ltr || scope.parentWidth == 0 ? x
                : scope.parentWidth - placeable.width - x;
        placeWithLayer(scope, placeable, mirrored, y, layerBlock, mask);
    }

    public static void h(PlacementScope scope, Measurable2 placeable, int x, int y) {
        place(scope, placeable, x, y);
    }

    public static void j(PlacementScope scope, Measurable2 placeable, int x, int y) {
        placeRelative(scope, placeable, x, y);
    }

    public static void k(PlacementScope scope, Measurable2 placeable, int x, int y, Function1 layerBlock, int mask) {
        placeRelativeWithLayer(scope, placeable, x, y, layerBlock, mask);
    }

    /** Motion frame-of-reference bookkeeping before a mirrored placement; nothing to record here. */
    public static void a(PlacementScope scope, Measurable2 placeable) {
    }

    /** Records a placement made in this scope; the stand-in keeps no motion frame of reference, so there is nothing to record. */
    public static void trackPlacement(PlacementScope scope, Measurable2 placeable) {
    }
}
