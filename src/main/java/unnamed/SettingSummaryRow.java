/*
 * Composable row drawn inside a box-with-constraints scope: a title box at the start, a weighted
 * spacer, then a summary box aligned to the end. Before emitting nodes, it splits the scope's max
 * width between the two sides using the start and end limits, so a short side leaves room to the
 * long one. The row and its two boxes each go through the same start, create-or-reuse,
 * set-properties and endNode steps. The text tags carry the title, so each row can be found by it.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

/**
 * 设置摘要行：标题在前、摘要在后，两侧按可用宽度各自限宽。
 */
public final class SettingSummaryRow implements Function3 {

    public final float startInset;

    public final float endInset;

    public final String title;

    public final String summary;
    /**
     * Supplies the summary text colour through textColor at draw time.
     */
    public final NativeProductEnvironment palette;

    /**
     * @param startInset 标题一侧的宽度上限
     * @param endInset 摘要一侧的宽度上限
     * @param title 主标题。
     * @param summary 摘要文本。
     * @param palette 提供摘要文字颜色的配色。
     */
    public SettingSummaryRow(float startInset, float endInset, String title, String summary, NativeProductEnvironment palette) {
        this.startInset = startInset;
        this.endInset = endInset;
        this.title = title;
        this.summary = summary;
        this.palette = palette;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        BoxWithConstraintsScopeImpl scope = (BoxWithConstraintsScopeImpl) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        scope.getClass();
        // If the caller set neither scope bit (mask 6), it records 4 when the scope changed and 2
        // when it did not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // Passes bit 0 and whether the masked bits differ from 18. When it returns false, the
        // whole row is skipped through skipToGroupEnd.
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            // The budget is the scope's max width minus the 8 taken by the spacer below. It is
            // clamped at 0, so the width limits are never negative.
            float height = scope.getMaxWidth() - 8.0F;
            if (height < 0.0F) {
                height = 0.0F;
            }
            // 每侧至少可占一半宽度；另一侧上限用不满的部分也可让给这一侧。
            float middle = height / 2.0F;
            // Worked example: a max width of 208 gives a budget of 200 and a middle of 100. With
            // startInset 150 and endInset 40, lower is 160 and upper 150, while lower2 is 100 and
            // upper2 is 40. With both insets at 150, each side gets 100.
            float lower = Math.max(middle, height - this.endInset);
            float upper = Math.min(this.startInset, lower);
            float lower2 = Math.max(middle, height - this.startInset);
            float upper2 = Math.min(this.endInset, lower2);
            FillModifier fillWidth = SizeModifiers.fillMaxWidth;
            VerticalAlignment centerVertically = DisplayConstants.centerVertically;
            // The row fills the width, packs its children from the start and centres them
            // vertically.
            RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(LayoutDefaults.rowStart, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.uniqueId);
            CompositionLocalMap rowLocals = composer.currentApplier();
            ModifierChain rowModifier = DeviceDialogComposablesKt.materializeModifier(composer, fillWidth);
            ColorPalette.instance.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            ComposeShape nodeFactory = ApplierNode.factory;
            if (inserting) {
                // A new node is created only while the composer is inserting. On recomposition the
                // existing node is reused, and the setters below update it.
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = DisplayConstants.setMeasurePolicy;
            UiHelpers.setValue(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater setLocalMap = DisplayConstants.setCompositionLocalMap;
            UiHelpers.setValue(setLocalMap, composer, rowLocals);
            Integer rowKeyHashValue = rowKeyHash;
            NodeUpdater setKeyHash = DisplayConstants.setCompositeKeyHash;
            UiHelpers.setValue(setKeyHash, composer, rowKeyHashValue);
            UiHelpers.syncCompositeKeyHash(composer);
            NodeUpdater setModifier = DisplayConstants.setModifier;
            UiHelpers.setValue(setModifier, composer, rowModifier);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // Caps the title box width at upper.
            ModifierChain titleWidth = SizeModifiers.widthIn(modifier, 0.0F, upper, 1);
            BoxMeasurePolicy titlePolicy = TransitionDefaults.specFor(DisplayConstants.topStart, false);
            int titleKeyHash = Long.hashCode(composer.uniqueId);
            CompositionLocalMap titleLocals = composer.currentApplier();
            ModifierChain titleModifier = DeviceDialogComposablesKt.materializeModifier(composer, titleWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UiHelpers.setValue(setMeasurePolicy, composer, titlePolicy);
            UiHelpers.setValue(setLocalMap, composer, titleLocals);
            ComposeUtils.setCompositeKeyHash(titleKeyHash, composer, setKeyHash, composer);
            UiHelpers.setValue(setModifier, composer, titleModifier);
            String title = this.title;
            // Draws the title at size 13 and weight 700, tagged with the title appended to a fixed
            // prefix.
            TextStyles.text(title, TagModifiers.withTag(modifier, "setting-summary-title-".concat(title), composer, 6), 13.0F, 700, 0L, 0, 0.0F, false, false, null,
                    false, 0, 0.0F, null, composer, 3456, 0, 16368);
            composer.endNode(true);
            // Weight 1 lets the spacer absorb leftover width, which pushes the summary box to the
            // end edge.
            DecoderBase.Spacer(composer, SizeModifiers.widthIn(new WeightModifier(1.0F, true), 8.0F, 0.0F, 2));
            // Caps the summary box width at upper2; topEnd alignment keeps its text against the
            // end edge.
            ModifierChain summaryWidth = SizeModifiers.widthIn(modifier, 0.0F, upper2, 1);
            BoxMeasurePolicy summaryPolicy = TransitionDefaults.specFor(DisplayConstants.topEnd, false);
            int summaryKeyHash = Long.hashCode(composer.uniqueId);
            CompositionLocalMap summaryLocals = composer.currentApplier();
            ModifierChain summaryBoxModifier = DeviceDialogComposablesKt.materializeModifier(composer, summaryWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UiHelpers.setValue(setMeasurePolicy, composer, summaryPolicy);
            UiHelpers.setValue(setLocalMap, composer, summaryLocals);
            ComposeUtils.setCompositeKeyHash(summaryKeyHash, composer, setKeyHash, composer);
            UiHelpers.setValue(setModifier, composer, summaryBoxModifier);
            ModifierChain summaryModifier = TagModifiers.withTag(modifier, "setting-summary-".concat(title), composer, 6);
            // The summary colour is read from the palette on each draw, and the text uses weight
            // 500.
            long summaryColor = palette.textColor();
            TextStyles.text(summary, summaryModifier, 13.0F, 500, summaryColor, 6, 0.0F, false, false, null, false, 0, 0.0F, null, composer, 3456, 0, 16320);
            // The first endNode closes the summary box, and the second closes the row opened at
            // the top.
            composer.endNode(true);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
