/*
 * Composes, only while currentItem is non-null, a full-width column that is aligned to the top and
 * start, with one clickable text label per entry of overlayEntries. Tapping a label hands that
 * entry object to onOverlayResult. The label colour comes from the product environment, which is
 * read from its composition local once, before the column's content lambda runs.
 */
package unnamed;

import kotlin.Unit;

/** The product page's overlay (kind 11): while an item is open, its entries; a tapped entry goes to onOverlayResult. */
public final class h61 implements ef0 {
    public final cg2 currentItem;
    public final gn2[] overlayEntries;
    public final cg2 secondaryItem;
    public final qe0 onOverlayResult;
    public final int kind;

    public h61(cg2 currentItem, gn2[] overlayEntries, cg2 secondaryItem, qe0 onOverlayResult, int kind) {
        this.currentItem = currentItem;
        this.overlayEntries = overlayEntries;
        this.secondaryItem = secondaryItem;
        this.onOverlayResult = onOverlayResult;
        this.kind = kind;
    }

    @Override
    public Object h(Object c, Object changed) {
        Composer composer = (Composer) c;
        // With no open item nothing is composed, not even an empty column, so the overlay takes no
        // space.
        if (currentItem == null) {
            return Unit.INSTANCE;
        }
        NativeProductEnvironment environment = (NativeProductEnvironment) composer.consume(ProductUi.environmentLocal);
        Layouts.layout(composer, SizeMods.fillWidth, Layouts.column(LayoutDefaults.topArrangement, UiSlots.alignStart), (c2, f2) -> {
            Composer column = (Composer) c2;
            for (gn2 entry : overlayEntries) {
                // Each entry's group is keyed by its label's hash, so entries that share a label
                // also share a key.
                column.startReplaceGroup(entry.label.hashCode());
                // The lambda captures the loop's entry, so each label reports its own entry rather
                // than the last one.
                ModifierChain tap = Modifiers.clickable(ModifierCompanion.INSTANCE, () -> onOverlayResult.a(entry));
                ProductUi.label(entry.label, tap, 15.0f, 500, environment.primaryTextColor(), 0, 0.0f, false, false, null, false, 0, 0.0f, null, column, 0, 0, 16352);
                column.endReplaceGroup();
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
