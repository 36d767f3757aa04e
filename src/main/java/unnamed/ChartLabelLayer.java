/*
 * Builds a column of chart labels, laid out from JSON bounding boxes, inside the composer passed
 * to invoke. The anchor, end and footer boxes give the column's height and insets. The column then
 * holds an upload progress indicator with preparation content, a spacer down to the header, and
 * one row per item made of a colored dot box and label text. invoke does this only when the
 * composer says the body should run; otherwise it skips the whole group. Per-item state is cached
 * in composer slots read in a fixed order, and every startNode or startGroup is paired with an end
 * call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ChartLabelLayer implements Function3 {
    public final JSONObject anchorBounds;
    public final JSONObject endBounds;
    public final JSONObject footerBounds;
    public final double scale;
    public final ProductMediaPresentation handoff;
    public final JSONObject timing;
    public final JSONObject headerBounds;
    public final JSONObject rowBounds;
    public final ArrayList items;
    public final Function0 listener;

    public ChartLabelLayer(JSONObject anchorBounds, JSONObject endBounds, JSONObject footerBounds, double scale,
            ProductMediaPresentation handoff, JSONObject timing, JSONObject headerBounds, JSONObject rowBounds,
            ArrayList items, Function0 listener) {
        this.anchorBounds = anchorBounds;
        this.endBounds = endBounds;
        this.footerBounds = footerBounds;
        this.scale = scale;
        this.handoff = handoff;
        this.timing = timing;
        this.headerBounds = headerBounds;
        this.rowBounds = rowBounds;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        try {
            NodeSetter setModifier = LayoutNodeDefaults.setModifier;
            NodeSetter setKeyHash = LayoutNodeDefaults.setKeyHash;
            NodeSetter setLocals = LayoutNodeDefaults.setLocals;
            NodeSetter setMeasurePolicy = LayoutNodeDefaults.setMeasurePolicy;
            Composer composer = (Composer) composerArg;
            int intValue = (Integer) changedArg;
            // Passes the force bit (bit 0 of changed) and whether the bits masked by 0x11 differ
            // from 16. For changed = 16 the second flag is false; for changed = 17 it is true.
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                FillModifier fillWidth = SizeModifiers.fillWidth;
                JSONObject anchorBounds = this.anchorBounds;
                // The column fills the width and takes the anchor box's height as its first height
                // bound.
                ModifierChain sized = SizeModifiers.heightRange(fillWidth, JsonUi.jsonFloat(anchorBounds, "height"), 0.0F, 2);
                JSONObject endBounds = this.endBounds;
                // Insets the column on both sides by the end box's x relative to the anchor. For
                // example, anchor x 10 and end x 30 give 20 at the start and 20 at the end.
                ModifierChain shifted = PaddingModifiers.paddedWithDefaults(sized,
                        JsonUi.jsonFloat(endBounds, "x") - JsonUi.jsonFloat(anchorBounds, "x"), 0.0F, 2);
                // Top padding is the end box's offset below the anchor; anchor y 100 and end y 140
                // give 40.
                float row = JsonUi.jsonFloat(endBounds, "y") - JsonUi.jsonFloat(anchorBounds, "y");
                float anchorY = JsonUi.jsonFloat(anchorBounds, "y");
                // This is the anchor's bottom edge, used for the bottom padding below.
                float height = JsonUi.jsonFloat(anchorBounds, "height") + anchorY;
                JSONObject footerBounds = this.footerBounds;
                // Bottom padding is the gap between the anchor's bottom and the footer's bottom.
                // Anchor y 100 with height 500 gives 600, and footer y 520 with height 40 gives
                // 560, so the padding is 40.
                ModifierChain padded = PaddingModifiers.padding(shifted, 0.0F, row, 0.0F,
                        height - JsonUi.jsonFloat(footerBounds, "y") - JsonUi.jsonFloat(footerBounds, "height"), 5);
                ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top,
                        LayoutNodeDefaults.horizontalAlignment, composer, 0);
                // The key hash, locals and materialized modifier are taken before startNode, so
                // the node set up below receives values from the current composition.
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap locals = composer.currentLocals();
                ModifierChain materialized = ModifierMaterializer.materialize(composer, padded);
                composer.startNode();
                boolean inserting = composer.inserting;
                NodeFactory factory = LayoutNodes.factory;
                // A new layout node is created only while inserting; on recomposition the existing
                // node at this position is reused.
                if (inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                // The measure policy, locals and key hash are applied before applyUpdate, and the
                // modifier is applied after it.
                NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                NodeUpdater.set(setLocals, composer, locals);
                NodeUpdater.set(setKeyHash, composer, keyHash);
                UiHelpers.applyUpdate(composer);
                NodeUpdater.set(setModifier, composer, materialized);
                float endHeight = JsonUi.jsonFloat(endBounds, "height");
                ProductMediaPresentation productMediaPresentation = this.handoff;
                boolean preparing = productMediaPresentation.preparing;
                JSONObject timing = this.timing;
                // While the presentation is still preparing, no handoff time is passed; otherwise
                // timing's preparationHandoffMs is used.
                Float handoffMs = preparing ? null : Float.valueOf(JsonUi.jsonFloat(timing, "preparationHandoffMs"));
                JSONObject rowBounds = this.rowBounds;
                // The fixed key 243509156 lets the composer find the same content handle on each
                // pass.
                ComposableLambda2 content = ComposeHelpersKt.getOrCreateHandle(243509156,
                        new PreparationContent(productMediaPresentation, rowBounds, endBounds, timing, listener), composer);
                ComposeHelpersKt.UploadProgressIndicator(scale, null, false, false, endHeight, true, handoffMs, content,
                        composer, 12779520, 14);
                JSONObject headerBounds = this.headerBounds;
                float headerY = JsonUi.jsonFloat(headerBounds, "y");
                // Gap from the bottom of the row box to the header's top. Row y 200 with height 60
                // and header y 300 give 40.
                float headerGap = headerY - JsonUi.jsonFloat(rowBounds, "y") - JsonUi.jsonFloat(rowBounds, "height");
                ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
                Spacers.spacer(composer, SizeModifiers.height(emptyModifier, headerGap));
                // Wraps the whole item loop; it is closed just before the column node is.
                composer.startGroup(1379813066);
                ArrayList arrayList = this.items;
                int size = arrayList.size();
                int i = 0;
                int position = 0;
                while (position < size) {
                    Object next = arrayList.get(position);
                    position++;
                    int i3 = i + 1;
                    // i is negative only after the int counter wraps, and the helper throws in
                    // that case.
                    if (i < 0) {
                        ComposeHelpersKt.throwIndexOverflow();
                        throw null;
                    }
                    JSONObject entry = (JSONObject) next;
                    JSONObject label = entry.getJSONObject("label");
                    JSONObject dot = entry.getJSONObject("dot");
                    // line is optional and may be null; it is only handed to the shadow painter.
                    JSONObject optJSONObject = entry.optJSONObject("line");
                    float spacing;
                    // Vertical space to the next label is that label's y minus this label's
                    // bottom, and 0 for the last item. For a label at y 10 with height 20 and the
                    // next label at y 40, the spacing is 10.
                    if (i3 < arrayList.size()) {
                        JSONObject nextLabel = ((JSONObject) arrayList.get(i3)).getJSONObject("label");
                        float nextY = JsonUi.jsonFloat(nextLabel, "y");
                        spacing = nextY - JsonUi.jsonFloat(label, "y") - JsonUi.jsonFloat(label, "height");
                    } else {
                        spacing = 0.0F;
                    }
                    // The first slot per item holds a FloatState seeded with the JSON label
                    // height. It is created once and then reused, so the measure callback and the
                    // painter share it across recompositions.
                    Object heightSlot = composer.nextSlot();
                    EmptyMarker empty = ComposerConstants.empty;
                    if (heightSlot == empty) {
                        float labelHeight = JsonUi.jsonFloat(label, "height");
                        FloatState state = new FloatState(labelHeight);
                        composer.updateSlot(state);
                        heightSlot = state;
                    }
                    FloatState labelHeightState = (FloatState) heightSlot;
                    Density density = (Density) composer.consume(UiLocals.density);
                    FillModifier labelFill = SizeModifiers.fillWidth;
                    ModifierChain labelSized = SizeModifiers.heightRange(labelFill, JsonUi.jsonFloat(label, "height"), 0.0F, 2);
                    boolean densityChanged = composer.changed(density);
                    Object measureSlot = composer.nextSlot();
                    // The measure callback is rebuilt when density changes or when the slot is
                    // still empty.
                    if (densityChanged || measureSlot == empty) {
                        measureSlot = new LabelSizeCallback(density, labelHeightState, 0);
                        composer.updateSlot(measureSlot);
                    }
                    ModifierChain measured = LayoutModifiers.onMeasured(labelSized, (Function1) measureSlot);
                    float labelX = JsonUi.jsonFloat(label, "x");
                    // Horizontal gap between the dot's right edge and the label becomes the row's
                    // spacing. Dot x 0 with width 8 and label x 16 give 8.
                    float dotGap = labelX - JsonUi.jsonFloat(dot, "x") - JsonUi.jsonFloat(dot, "width");
                    RowPolicy rowPolicy = RowPolicies.rowPolicy(
                            new SpacedAlignedArrangement(dotGap, true, new SpacingAlignment(8)),
                            LayoutNodeDefaults.verticalAlignment, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap rowLocals = composer.currentLocals();
                    ModifierChain rowModifier = ModifierMaterializer.materialize(composer, measured);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeUpdater.set(setLocals, composer, rowLocals);
                    NodeUpdater.set(setKeyHash, composer, rowKeyHash);
                    UiHelpers.applyUpdate(composer);
                    NodeUpdater.set(setModifier, composer, rowModifier);
                    ModifierChain dotSized = SizeModifiers.width(emptyModifier, JsonUi.jsonFloat(dot, "width"));
                    // The non-short-circuiting | makes each of the three changed calls run on
                    // every pass. The painter is rebuilt when the line, the spacing or the dot
                    // changes.
                    boolean dotChanged = composer.changedInstance(optJSONObject) | composer.changed(spacing)
                            | composer.changedInstance(dot);
                    Object drawSlot = composer.nextSlot();
                    if (dotChanged || drawSlot == empty) {
                        drawSlot = new ShadowPainter(optJSONObject, spacing, dot, labelHeightState);
                        composer.updateSlot(drawSlot);
                    }
                    // The dot box takes the dot's width, draws the painter behind itself, and
                    // fills with the dot's fill color in a rectangle.
                    BoxLayout.box(Backgrounds.background(AppUiUtils.drawBehind(dotSized, (Function1) drawSlot),
                            JsonUi.jsonColor(dot, "fill"), RectangleShape.INSTANCE), composer, 0);
                    // A weight of 1 with fill makes the label take the row width left after the
                    // dot.
                    ComposeHelpersKt2.DrawLabelText(label, new WeightModifier(1.0F, true), null, false, 0.0F, 0.0F, 0,
                            null, false, null, composer, 0, 1020);
                    // Closes the row node opened for this item.
                    composer.end(true);
                    // Distinct group keys for the with-spacer and without-spacer cases keep the
                    // composer from mixing the two shapes when spacing changes sign.
                    if (spacing > 0.0F) {
                        composer.startGroup(-890246957);
                        Spacers.spacer(composer, SizeModifiers.height(emptyModifier, spacing));
                    } else {
                        composer.startGroup(-1827822098);
                    }
                    composer.end(false);
                    i = i3;
                }
                // Closes the item-loop group first, and then the column node.
                composer.end(false);
                composer.end(true);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked exceptions from the JSON getters leave through rethrow unchanged and
            // undeclared.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
