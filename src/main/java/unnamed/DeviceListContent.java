/*
 * Draws one content-list entry as a row: its name with a kind word, plus, when the presentation is
 * editable, two accessibility move actions and a tappable delete label. invoke reads the fields
 * fixed at construction, takes the entry's position in items for its test tags, and routes taps to
 * onDelete and move requests to BooleanSearchTask actions built over onMove.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One row of a device's content list (the rows ProductScreenContent's list branch lays out): the
 * entry's name and kind, and while the list can be changed its delete button (onDelete) and the
 * move actions that reorder it (BooleanSearchTask over onMove). Each row is at most height tall.
 */
public final class DeviceListContent implements Function3 {
    public final float height;
    public final ProductContentPresentation presentation;
    public final ArrayList items;
    public final Function2 onAdd;
    public final Function1 onDelete;
    public final ComposableFunction onMove;

    public DeviceListContent(float height, ProductContentPresentation presentation, ArrayList items, Function2 onAdd, Function1 onDelete, ComposableFunction onMove) {
        this.height = height;
        this.presentation = presentation;
        this.items = items;
        this.onAdd = onAdd;
        this.onDelete = onDelete;
        this.onMove = onMove;
    }

    @Override
    public Object invoke(Object entry, Object c, Object changed) {
        ProductContentItem item = (ProductContentItem) entry;
        Composer composer = (Composer) c;
        NativeProductEnvironment environment = (NativeProductEnvironment) composer.consume(ProductUi.environmentLocal);
        // indexOf compares with equals, so equal entries share the first one's index; an entry
        // missing from items gives -1, which tags the row content--1.
        int index = items.indexOf(item);
        ModifierChain row = TestTagging.tag(Modifiers.padding(SizeMods.fillWidth, 8.0f), "content-" + index, composer, 0);
        boolean editable = presentation.editable;
        if (editable) {
            // Reads reorderEnabled when an action runs, not when the row is composed.
            Function0 canMove = () -> presentation.reorderEnabled;
            row = SemanticsOps.semantics(row, target -> {
                ArrayList actions = new ArrayList();
                // The two actions differ only in their last argument, 0 for the first and 1 for
                // the second.
                actions.add(new LabeledAction(environment.textCache.lookup("\u4e0a\u79fb"), new BooleanSearchTask(items, canMove, presentation, onMove, item, 0)));
                actions.add(new LabeledAction(environment.textCache.lookup("\u4e0b\u79fb"), new BooleanSearchTask(items, canMove, presentation, onMove, item, 1)));
                DrawHelper.setItems((DrawTarget) target, actions);
                return Unit.INSTANCE;
            });
        }
        // The row may shrink to zero but never grows past height.
        ModifierChain bounded = Modifiers.heightIn(row, 0f, height, 0);
        Layouts.layout(composer, bounded, Layouts.row(new SpacedAlignedArrangement(12.0f, true, new SpacingAlignment(8)), UiSlots.alignCenterVertically), (c2, f2) -> {
            Composer inner = (Composer) c2;
            // Any kind other than Animation takes the second word.
            String kind = item.kind == MediaKind.Animation ? "\u52a8\u753b" : "\u56fe\u7247";
            ProductUi.label(item.name + " \u00b7 " + kind, ModifierCompanion.INSTANCE, 15.0f, 500, environment.primaryTextColor(), 0, 0.0f, false, false, null, false,
                    0, 0.0f, null, inner, 0, 0, 16352);
            // Separate keys for the editable and read-only shapes let the composer drop or insert
            // the delete label's slots when editable flips; endReplaceGroup below closes this
            // group in both cases.
            inner.startReplaceGroup(editable ? 1 : 2);
            if (editable) {
                ModifierChain delete = SemanticsOps.semantics(TestTagging.tag(Modifiers.clickable(ModifierCompanion.INSTANCE, () -> onDelete.invoke(item)),
                        "content-delete-" + index, inner, 0), new DeleteProductConsumer(environment, item, 0));
                ProductUi.label("\u5220\u9664", delete, 15.0f, 600, environment.accentColor(), 0, 0.0f, false, false, null, false, 0, 0.0f, null, inner, 0, 0, 16352);
            }
            inner.endReplaceGroup();
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
