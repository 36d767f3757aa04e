/*
 * Lays out a grid in a full-width column: each row is a full-width row whose cells share its width
 * by equal weight, with GAP between rows and between cells. invoke first settles how many cells a
 * row holds from the scope's maximum width, then walks the items in row-sized steps.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The grid of a light panel's choices (ModeControlUi.iconPreview's content): count items in rows
 * of columns cells, fewer when the width can't give each cell minWidth, the cells of a row sharing
 * its width; item composes each by its index.
 */
public final class IconPreviewContent implements Function3 {
    private static final float GAP = 8.0F;

    public final int columns;
    public final float minWidth;
    public final int count;
    public final ComposableLambda2 item;

    public IconPreviewContent(int columns, float minWidth, int count, ComposableLambda2 item) {
        this.columns = columns;
        this.minWidth = minWidth;
        this.count = count;
        this.item = item;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changed) {
        BoxWithConstraintsScopeImpl scope = (BoxWithConstraintsScopeImpl) scopeArg;
        Composer composer = (Composer) composerArg;
        int perRow = columns;
        if (minWidth > 0.0F) {
            // Each cell needs minWidth plus one gap, and a row holds one gap fewer than it has
            // cells, hence the added GAP. For width 360 and minWidth 100, (360+8)/(100+8) is 3.4,
            // truncated to 3, then capped by columns and kept at least 1.
            perRow = Math.max(1, Math.min(columns, (int) ((scope.getMaxWidth() + GAP) / (minWidth + GAP))));
        }
        int cells = perRow;
        Layouts.layout(composer, Modifiers.FILL_MAX_WIDTH, ColumnPolicies.column(new SpacedAlignedArrangement(GAP, true, new SpacingAlignment(8)), Alignments.Start, composer, 0),
                (c, f) -> {
                    Composer column = (Composer) c;
                    for (int first = 0; first < count; first += cells) {
                        int rowStart = first;
                        // The key joins the row size and the row's first index, so rows are told
                        // apart when perRow changes: three cells starting at 6 key as 3006.
                        column.startMovableGroup(-1757299770, cells * 1000 + rowStart);
                        Layouts.layout(column, Modifiers.FILL_MAX_WIDTH, RowPolicies.row(new SpacedAlignedArrangement(GAP, true, new SpacingAlignment(8)), Alignments.CenterVertically, column, 0),
                                (rc, rf) -> {
                                    for (int index = rowStart; index < rowStart + cells; index++) {
                                        int cell = index;
                                        ModifierChain weighted = Modifiers.weight(ModifierCompanion.INSTANCE, 1.0F, true);
                                        if (cell < count) {
                                            Layouts.layout((Composer) rc, weighted, Layouts.box(Alignments.Center, true), (ic, inf) -> {
                                                item.f(cell, ic, 0);
                                                return Unit.INSTANCE;
                                            });
                                        } else {
                                            // A short last row is padded with weighted spacers so
                                            // its cells keep the others' width: seven items in
                                            // rows of three leave item 6 and two spacers in the
                                            // last row.
                                            Layouts.spacer((Composer) rc, weighted);
                                        }
                                    }
                                    return Unit.INSTANCE;
                                });
                        column.endMovableGroup();
                    }
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }
}
