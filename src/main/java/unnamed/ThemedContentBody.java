/*
 * A composable body that sizes the modifier from a packed width and height, then either fills the
 * box with the tint or draws a 1.0 border in it, both on the rectangle shape.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ThemedContent's body: a box of the given size in the tint, filled or outlined. */
public final class ThemedContentBody implements Function2 {
    public final long tint;
    public final boolean filled;
    public final ModifierChain modifier;
    public final PackedSize size;

    public ThemedContentBody(long tint, boolean filled, ModifierChain modifier, PackedSize size) {
        this.tint = tint;
        this.filled = filled;
        this.modifier = modifier;
        this.size = size;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body runs when shouldExecute agrees, and its arguments come from the changed bits:
        // changed 1 passes (1, true), while changed 2 passes (0, false), the case where the body
        // may be skipped.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // SizeUtils splits the single packed value into its width and height.
            ModifierChain box = SizeMods.size(modifier, SizeUtils.width(size.packed), SizeUtils.height(size.packed));
            box = filled ? CommonOps.background(box, tint, LayoutDefaults.rectShape) : ProductUi.border(box, 1.0f, tint, LayoutDefaults.rectShape);
            BoxKit.box(box, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
