/*
 * Composes one row of a management list from JSON bounds (x, y, width, height) for the row, its
 * icon, title, detail text and chevron. Each invoke first works out from the change bits whether
 * to compose or skip. At a density below 1.35 in a non-CJK locale, it places each child at an
 * absolute offset inside a box of fixed height, making every y relative to the row's top.
 * Otherwise it builds a Row of icon, a weighted Column of title and detail, and chevron. That
 * Row's spacing comes from the gaps between the same JSON bounds, and its height is a minimum
 * rather than fixed.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import org.json.JSONObject;

public final class ManagementRowContent implements Function3 {

    public final NativeProductEnvironment layoutState;
    public final float rowHeight;
    public final JSONObject iconBounds;
    public final JSONObject titleBounds;
    public final int rowIndex;
    public final JSONObject detailBounds;
    public final JSONObject chevronBounds;
    public final String detailText;
    public final JSONObject rowBounds;

    public ManagementRowContent(NativeProductEnvironment layoutState, float rowHeight, JSONObject iconBounds, JSONObject titleBounds, int rowIndex, JSONObject detailBounds, JSONObject chevronBounds, String detailText, JSONObject rowBounds) {
        this.layoutState = layoutState;
        this.rowHeight = rowHeight;
        this.iconBounds = iconBounds;
        this.titleBounds = titleBounds;
        this.rowIndex = rowIndex;
        this.detailBounds = detailBounds;
        this.chevronBounds = chevronBounds;
        this.detailText = detailText;
        this.rowBounds = rowBounds;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        DisplayStyle scope = (DisplayStyle) scopeObj;
        Composer composer = (Composer) composerObj;
        int changed = ((Integer) changedObj).intValue();
        scope.getClass();
        int localChanged = changed;
        // When neither bit of the scope's slot (mask 6) is set, the caller left the scope's state
        // unknown. The composer is then asked directly, and 4 marks the scope changed while 2
        // marks it unchanged.
        if ((changed & 6) == 0) {
            localChanged |= (composer.changed(scope) ? 4 : 2);
        }
        // The second argument is false only when the bits under mask 19 equal 18. For example,
        // changed 0 with an unchanged scope gives 2, and 2 & 19 = 2 ≠ 18, so true is passed. Bit 0
        // is passed separately as the first argument.
        boolean shouldCompose = composer.shouldCompose((localChanged & 1), (localChanged & 19) != 18);
        if (shouldCompose) {
            float density = ((Density) composer.consume(Locals.density)).density();
            ModifierCompanion modifier = ModifierCompanion.empty;
            float layoutHeight = this.rowHeight;
            JSONObject iconBounds = this.iconBounds;
            JSONObject titleBounds = this.titleBounds;
            int rowIndex = this.rowIndex;
            JSONObject detailBounds = this.detailBounds;
            JSONObject chevronBounds = this.chevronBounds;
            String detailText = this.detailText;
            ComposeShape applierNodeFactory = ApplierNode.factory;
            // Absolute placement from the JSON bounds, unless the scale is large or the locale is CJK
            boolean condition = density >= 1.35f || DeviceDialogComposablesKt.isCjkLocale(this.layoutState);
            // For example, density 1.3 in a non-CJK locale takes this branch, while exactly 1.35
            // already takes the flexible layout below.
            if (!condition) {
                composer.startGroup(-2130730817);
                ModifierChain regularLayout = SizeModifiers.height(SizeModifiers.base, layoutHeight);
                LayoutPolicy boxMeasurePolicy = TransitionDefaults.specFor(DisplayConstants.boxAlignment, false);
                int componentId = Long.hashCode(composer.keyHash);
                ApplierHandle layoutId = composer.currentLocals();
                ModifierChain combinedModifier = DeviceDialogComposablesKt.rememberModifierCached(composer, regularLayout);
                // A node is created from the applier factory only while the composer is inserting;
                // otherwise the existing node is reused. Either way, the four calls that follow
                // set its measure policy, locals, key hash and modifier, in that order.
                composer.startNode();
                boolean shouldCreate = composer.inserting;
                if (shouldCreate) {
                    composer.createNode(applierNodeFactory);
                } else {
                    composer.reuseNode();
                }
                UiHelpers.rememberOrUpdate(DisplayConstants.setMeasurePolicy, composer, boxMeasurePolicy);
                UiHelpers.rememberOrUpdate(DisplayConstants.setLocalMap, composer, layoutId);
                ComposeUtils.updateAndRecord(componentId, composer, DisplayConstants.setKeyHash, composer);
                UiHelpers.rememberOrUpdate(DisplayConstants.setModifier, composer, combinedModifier);
                float iconX = JsonNumbers.getFloat(iconBounds, "x");
                float iconY = JsonNumbers.getFloat(iconBounds, "y");
                // This is the row's own top, so subtracting it makes list-wide y values local to
                // this row. For example, rowIndex 2, rowHeight 56 and icon y 124 give an offset y
                // of 12.
                float layoutY = rowIndex * layoutHeight;
                ManagementUi.rowIcon(scope, iconBounds, rowIndex, Modifiers.offset(modifier, iconX, iconY - layoutY), composer, 0);
                float titleX = JsonNumbers.getFloat(titleBounds, "x");
                float titleY = JsonNumbers.getFloat(titleBounds, "y");
                // Both the title and the detail sit 2 units below their JSON y.
                float offsetY = titleY - layoutY + 2.0f;
                ModifierChain titleModifier = Modifiers.offset(modifier, titleX, offsetY);
                float titleWidth = JsonNumbers.getFloat(titleBounds, "width");
                ModifierChain sizedTitleModifier = SizeModifiers.width(titleModifier, titleWidth);
                String rowTag = BitUtils.wrapInt(rowIndex, "management-row-", "-title");
                ModifierChain taggedTitleModifier = TagModifiers.withTag(sizedTitleModifier, rowTag, composer, 0);
                // Keeps the scope's change bits 1 to 3 and moves them to bits 22 to 24, the slot
                // of DrawLabelText's eighth argument, which is the scope. For example,
                // localChanged 4 becomes 0x800000.
                int textChanged = localChanged << 21;
                textChanged = textChanged & 0x1C00000;
                ComposeHelpersKt2.DrawLabelText(titleBounds, taggedTitleModifier, null, false, 0.0f, 0.0f, 0, scope, false, null, composer, textChanged, 892);
                float detailX = JsonNumbers.getFloat(detailBounds, "x");
                float detailY = JsonNumbers.getFloat(detailBounds, "y");
                float offsetDetailY = detailY - layoutY + 2.0f;
                ModifierChain detailModifier = Modifiers.offset(modifier, detailX, offsetDetailY);
                float detailWidth = JsonNumbers.getFloat(detailBounds, "width");
                ModifierChain sizedDetailModifier = SizeModifiers.width(detailModifier, detailWidth);
                String detailTag = BitUtils.wrapInt(rowIndex, "management-row-", "-detail");
                ModifierChain taggedDetailModifier = TagModifiers.withTag(sizedDetailModifier, detailTag, composer, 0);
                // Only the first row passes true in this argument of the detail label.
                boolean isFirstRow = (rowIndex == 0);
                ComposeHelpersKt2.DrawLabelText(detailBounds, taggedDetailModifier, detailText, false, 0.0f, 0.0f, 0, scope, isFirstRow, null, composer, textChanged, 632);
                float chevronWidth = JsonNumbers.getFloat(chevronBounds, "width");
                ModifierFactory factory = ModifierFactory.INSTANCE;
                AlignmentValue alignment = DisplayConstants.itemAlignment;
                ModifierChain painterDecorator = factory.wrapWithPainter(modifier, alignment);
                float totalWidth = JsonNumbers.getFloat(rowBounds, "width");
                float chevronX = JsonNumbers.getFloat(chevronBounds, "x");
                float chevronWidthInner = JsonNumbers.getFloat(chevronBounds, "width");
                // This is the gap between the chevron's right edge and the row's right edge,
                // applied as end padding. For example, row width 360, chevron x 320 and width 24
                // give 16.
                float chevronEndGap = totalWidth - chevronX - chevronWidthInner;
                ModifierChain finalChevronModifier = LayoutUtil.padding(painterDecorator, 0.0f, 0.0f, chevronEndGap, 0.0f, 11);
                ManagementUi.namedIcon("chevron", chevronWidth, finalChevronModifier, scope, composer, 6, 0);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1629121672);
                // NaN leaves the minimum width unset, and rowHeight becomes a minimum height, so
                // this row may grow taller than rowHeight.
                ModifierChain cjkLayout_base = SizeModifiers.minSize(SizeModifiers.base, java.lang.Float.NaN, layoutHeight);
                float startOffset = JsonNumbers.getFloat(iconBounds, "x");
                // Moves the row to the icon's x and to the title's y, made row-local by the same
                // subtraction as in the other branch.
                ModifierChain cjkLayout_offset = LayoutUtil.offset(cjkLayout_base, startOffset, JsonNumbers.getFloat(titleBounds, "y") - (rowIndex * layoutHeight));
                VerticalBias chevronResId = DisplayConstants.rowAlignment;
                float titleStartX = JsonNumbers.getFloat(titleBounds, "x");
                float iconEndX = JsonNumbers.getFloat(iconBounds, "x");
                float iconWidth = JsonNumbers.getFloat(iconBounds, "width");
                // This is the horizontal gap from the icon's right edge to the title's left edge.
                // For example, title x 72, icon x 16 and icon width 40 give 16.
                float iconTitleGap = titleStartX - iconEndX - iconWidth;
                SpacedAlignedArrangement iconRowArrangement_spacing = new SpacedAlignedArrangement(iconTitleGap, true, new SpacingAlignment(8));
                RowPolicy iconRowModifier = ImageLoaders.rowPolicy(iconRowArrangement_spacing, chevronResId, composer, 48);
                int titleComponentId = Long.hashCode(composer.keyHash);
                ApplierHandle titleLayoutId = composer.currentLocals();
                ModifierChain titleTextModifier = DeviceDialogComposablesKt.rememberModifierCached(composer, cjkLayout_offset);
                composer.startNode();
                boolean titleShouldCreate = composer.inserting;
                if (titleShouldCreate) {
                    composer.createNode(applierNodeFactory);
                } else {
                    composer.reuseNode();
                }
                UiHelpers.rememberOrUpdate(DisplayConstants.setMeasurePolicy, composer, iconRowModifier);
                UiHelpers.rememberOrUpdate(DisplayConstants.setLocalMap, composer, titleLayoutId);
                ComposeUtils.updateAndRecord(titleComponentId, composer, DisplayConstants.setKeyHash, composer);
                UiHelpers.rememberOrUpdate(DisplayConstants.setModifier, composer, titleTextModifier);
                // The icon gets no modifier here, since the row arrangement places it.
                ManagementUi.rowIcon(scope, iconBounds, rowIndex, null, composer, 1);
                // Weight 1 with fill set makes the text column take the row's remaining width
                // between icon and chevron.
                WeightModifier textCenterArrangement_verticalPadding = new WeightModifier(1.0f, true);
                float titleY2 = JsonNumbers.getFloat(titleBounds, "y");
                float detailY = JsonNumbers.getFloat(detailBounds, "y");
                float titleHeight = JsonNumbers.getFloat(titleBounds, "height");
                // This is the vertical gap from the bottom of the title box to the top of the
                // detail box. For example, title y 100, height 20 and detail y 126 give 6.
                float textSpacing = detailY - titleY2 - titleHeight;
                SpacedAlignedArrangement textCenterArrangement_spacing = new SpacedAlignedArrangement(textSpacing, true, new SpacingAlignment(8));
                ColumnPolicy titleTextContent = PainterHelper.columnPolicy(textCenterArrangement_spacing, DisplayConstants.columnAlignment, composer, 0);
                int titleComponentId2 = Long.hashCode(composer.keyHash);
                ApplierHandle titleLayoutId2 = composer.currentLocals();
                ModifierChain titleBaseModifier = DeviceDialogComposablesKt.rememberModifierCached(composer, textCenterArrangement_verticalPadding);
                composer.startNode();
                boolean titleShouldCreate2 = composer.inserting;
                if (titleShouldCreate2) {
                    composer.createNode(applierNodeFactory);
                } else {
                    composer.reuseNode();
                }
                UiHelpers.rememberOrUpdate(DisplayConstants.setMeasurePolicy, composer, titleTextContent);
                UiHelpers.rememberOrUpdate(DisplayConstants.setLocalMap, composer, titleLayoutId2);
                ComposeUtils.updateAndRecord(titleComponentId2, composer, DisplayConstants.setKeyHash, composer);
                UiHelpers.rememberOrUpdate(DisplayConstants.setModifier, composer, titleBaseModifier);
                String titleTagString = "management-row-" + rowIndex + "-title";
                ModifierChain titleFinalModifier = TagModifiers.withTag(modifier, titleTagString, composer, 6);
                int textChanged_full = localChanged << 21;
                textChanged_full = textChanged_full & 0x1C00000;
                ComposeHelpersKt2.DrawLabelText(titleBounds, titleFinalModifier, null, false, 0.0f, 0.0f, 0, scope, false, null, composer, textChanged_full, 892);
                boolean detailFlag = (rowIndex == 0);
                String detailTagString = BitUtils.wrapInt(rowIndex, "management-row-", "-detail");
                ModifierChain detailFinalModifier = TagModifiers.withTag(modifier, detailTagString, composer, 6);
                ComposeHelpersKt2.DrawLabelText(detailBounds, detailFinalModifier, detailText, false, 0.0f, 0.0f, 0, scope, detailFlag, null, composer, textChanged_full, 632);
                // Closes the text column before the chevron is emitted, so the chevron follows the
                // column inside the row.
                composer.endGroup(true);
                float chevronRawWidth = JsonNumbers.getFloat(chevronBounds, "width");
                ManagementUi.namedIcon("chevron", chevronRawWidth, null, scope, composer, 6, 4);
                composer.endGroup(true);
                composer.endGroup(false);
            }
        } else {
            // Reached when shouldCompose returned false; this branch emits nothing.
            composer.skipGroup();
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
