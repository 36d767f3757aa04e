/*
 * Implements a Compose-style Function3 body that lays out a device status badge from values
 * captured at construction: status text, a coloured dot and a battery icon label. invoke first
 * decides from the change flags whether to compose or skip. It then picks between two layouts. A
 * column is used when a compact badge does not fit the available height, and a row otherwise.
 * Inside the row, the dot and text are drawn here for non-compact, non-CJK states, or handed to
 * StatusViews.drawDeviceStatus otherwise. Every layout node is emitted with the same start,
 * create-or-reuse, property-update and end-group sequence, and each start must be matched by its
 * endGroup calls.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class DeviceStatusBadge implements Function3 {
    public final boolean compact;
    public final float dotSize;
    public final float dotSpacing;
    public final Integer iconResId;
    public final float iconSize;
    public final JSONObject statusConfig;
    /**
     * Colour packed as a long. It is used both for the dot's circular background and for the
     * status text.
     */
    public final long textColor;
    public final String statusText;
    public final NativeProductEnvironment deviceState;

    public DeviceStatusBadge(boolean compact, float dotSize, float dotSpacing, Integer iconResId, float iconSize, JSONObject statusConfig, long textColor, String statusText, NativeProductEnvironment deviceState) {
        this.compact = compact;
        this.dotSize = dotSize;
        this.dotSpacing = dotSpacing;
        this.iconResId = iconResId;
        this.iconSize = iconSize;
        this.statusConfig = statusConfig;
        this.textColor = textColor;
        this.statusText = statusText;
        this.deviceState = deviceState;
    }

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        NodeUpdater modifierKey = DisplayConstants.MODIFIER_KEY;
        NodeUpdater hashKey = DisplayConstants.HASH_KEY;
        NodeUpdater contextKey = DisplayConstants.CONTEXT_KEY;
        NodeUpdater policyKey = DisplayConstants.PAINTER_KEY;
        ConstraintsScope scope = (ConstraintsScope) rowScope;
        Composer ui = (Composer) composer;
        int flags = (Integer) changed;
        ModifierChain emptyStyle = ModifierCompanion.INSTANCE;
        // When bits 1–2 are both clear, the caller has not said whether the scope changed, so the
        // composer is asked. For example, flags 0 with a changed scope becomes 4, and with an
        // unchanged scope becomes 2.
        if ((flags & 6) == 0) {
            flags |= ui.changed(scope) ? 4 : 2;
        }
        // The second argument to shouldExecute is false only when bit 1 and bit 4 are set and bit
        // 0 is clear, since 0x13 masked to 18 means exactly 2 plus 16. If shouldExecute returns
        // false, the group is skipped.
        if (ui.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            NodeConstructor nodeFactory = ApplierNode.FACTORY;
            // The column layout is chosen only for a compact badge whose dot, spacing and a
            // 12-unit margin overflow the max height. For example, dotSize 6 plus dotSpacing 4
            // plus 12 gives 22, which is more than a max height of 20. dotSize and dotSpacing are
            // read only in this check.
            if (this.compact && this.dotSize + this.dotSpacing + 12.0F > scope.getMaxHeight()) {
                // The two branches use different fixed group keys, so their groups stay apart when
                // the branch taken changes between compositions.
                ui.startReplaceGroup(1690990425);
                RootModifier root = SizeModifiers.BASE;
                ColumnPolicy columnPolicy = PainterHelper.rememberBringIntoViewRequester(new SpacedAlignedArrangement(6.0F, true, new SpacingAlignment(8)), DisplayConstants.CENTER_START, ui, 6);
                int keyHash = Long.hashCode(ui.compoundKeyHash);
                ApplierHandle localValues = ui.getCurrentCompositionLocalMap();
                ModifierChain modifier = DeviceDialogComposablesKt.rememberModifierCached(ui, root);
                // A node is created while the composer is inserting and reused otherwise. Its
                // measure policy, composition locals, compound hash and modifier are then written
                // in this order through the DisplayConstants keys.
                ui.startReusableNode();
                if (ui.inserting) {
                    ui.createNode(nodeFactory);
                } else {
                    ui.useNode();
                }
                ComposeNodes.rememberOrUpdate(policyKey, ui, columnPolicy);
                ComposeNodes.rememberOrUpdate(contextKey, ui, localValues);
                ComposeUtils.setCompositeHash(keyHash, ui, hashKey, ui);
                ComposeNodes.rememberOrUpdate(modifierKey, ui, modifier);

                // The whole status is drawn by the shared helper, with a null modifier and flag 1.
                StatusViews.drawDeviceStatus(this.statusConfig, this.textColor, this.statusText, this.deviceState, null, ui, 1);

                DeviceDialogComposablesKt.BatteryLabel(this.iconResId, new ModifierCompanion(), this.iconSize, ui, 0);
                // The true call closes the column node and the false call closes the replace group
                // opened above.
                ui.endGroup(true);
                ui.endGroup(false);
            } else {
                ui.startReplaceGroup(-1192364376);
                RootModifier root = SizeModifiers.BASE;
                VerticalBias verticalAlignment = DisplayConstants.IMAGE_CONFIG;
                // The outer row policy pairs the default arrangement with the IMAGE_CONFIG
                // vertical alignment.
                RowPolicy rowPolicy = ImageLoaders.rememberPainter(MpegTables.DEFAULT_IMAGE, verticalAlignment, ui, 48);
                int keyHash = Long.hashCode(ui.compoundKeyHash);
                ApplierHandle localValues = ui.getCurrentCompositionLocalMap();
                ModifierChain modifier = DeviceDialogComposablesKt.rememberModifierCached(ui, root);
                ui.startReusableNode();
                if (ui.inserting) {
                    ui.createNode(nodeFactory);
                } else {
                    ui.useNode();
                }
                ComposeNodes.rememberOrUpdate(policyKey, ui, rowPolicy);
                ComposeNodes.rememberOrUpdate(contextKey, ui, localValues);
                ComposeUtils.setCompositeHash(keyHash, ui, hashKey, ui);
                ComposeNodes.rememberOrUpdate(modifierKey, ui, modifier);
                ModifierCompanion blank = ModifierCompanion.INSTANCE;
                // The dot and text are drawn by hand only for non-compact badges whose device
                // state is not a CJK locale. The same test is repeated below to choose the icon's
                // vertical offset.
                if (!this.compact && !DeviceDialogComposablesKt.isCjkLocale(this.deviceState)) {
                    ui.startReplaceGroup(-9742563);
                    // The inner row spaces the dot and the text box 6 units apart.
                    RowPolicy innerRowPolicy = ImageLoaders.rememberPainter(new SpacedAlignedArrangement(6.0F, true, new SpacingAlignment(8)), verticalAlignment, ui, 54);
                    int innerKeyHash = Long.hashCode(ui.compoundKeyHash);
                    ApplierHandle innerLocalValues = ui.getCurrentCompositionLocalMap();
                    ModifierChain innerModifier = DeviceDialogComposablesKt.rememberModifierCached(ui, blank);
                    ui.startReusableNode();
                    if (ui.inserting) {
                        ui.createNode(nodeFactory);
                    } else {
                        ui.useNode();
                    }
                    ComposeNodes.rememberOrUpdate(policyKey, ui, innerRowPolicy);
                    ComposeNodes.rememberOrUpdate(contextKey, ui, innerLocalValues);
                    ComposeUtils.setCompositeHash(innerKeyHash, ui, hashKey, ui);
                    ComposeNodes.rememberOrUpdate(modifierKey, ui, innerModifier);
                    // The dot's size comes from "dotSize" and its vertical shift from
                    // "dotOffsetY". It is filled as a circle in textColor.
                    TransitionDefaults.Header(DrawingModifiers.background(ComposeHelpersKt.offsetModifierDefault(SizeModifiers.size(blank, AppUtils.getFloat(this.statusConfig, "dotSize")), 0.0F, AppUtils.getFloat(this.statusConfig, "dotOffsetY"), 1), this.textColor, CircleShapes.CIRCLE), ui, 0);
                    // The text box takes its height from the statusTextBoxHeight config value and
                    // centres its child on the left.
                    ModifierChain textBox = SizeModifiers.height(blank, AppUtils.getFloat(this.statusConfig, "statusTextBoxHeight"));
                    BoxPolicy boxPolicy = TransitionDefaults.specFor(DisplayConstants.CENTER_LEFT, false);
                    int boxKeyHash = Long.hashCode(ui.compoundKeyHash);
                    ApplierHandle boxLocalValues = ui.getCurrentCompositionLocalMap();
                    ModifierChain boxModifier = DeviceDialogComposablesKt.rememberModifierCached(ui, textBox);
                    ui.startReusableNode();
                    if (ui.inserting) {
                        ui.createNode(nodeFactory);
                    } else {
                        ui.useNode();
                    }
                    ComposeNodes.rememberOrUpdate(policyKey, ui, boxPolicy);
                    ComposeNodes.rememberOrUpdate(contextKey, ui, boxLocalValues);
                    ComposeUtils.setCompositeHash(boxKeyHash, ui, hashKey, ui);
                    ComposeNodes.rememberOrUpdate(modifierKey, ui, boxModifier);
                    // The text is 12 units with weight 700 and is tagged "device-status-text". Its
                    // font comes from localizedFontReference for this state and text.
                    TextStyles.text(this.statusText, TagModifiers.withTag(blank, "device-status-text", ui, 54), 12.0F, 700, this.textColor, 0, 0.0F, false, false, null, false, 0, 0.0F, DeviceDialogComposablesKt.localizedFontReference(this.deviceState, this.statusText), ui, 3456, 0, 8160);
                    // These three calls close the text box node, the inner row node and the
                    // -9742563 replace group, in that order.
                    ui.endGroup(true);
                    ui.endGroup(true);
                    ui.endGroup(false);
                } else {
                    ui.startReplaceGroup(-9745242);
                    // Here the helper draws the status with the empty modifier and flag 0.
                    StatusViews.drawDeviceStatus(this.statusConfig, this.textColor, this.statusText, this.deviceState, emptyStyle, ui, 0);
                    ui.endGroup(false);
                }
                // A spacer with 12 units of horizontal padding separates the status from the
                // battery label.
                ChecksKt.spacer(ui, SizeModifiers.padding(ModifierCompanion.INSTANCE, 12.0F, 0.0F, 2));

                // The icon is shifted by the iconOffsetY config value only when the dot and text
                // were drawn by hand above; otherwise it gets the empty modifier.
                DeviceDialogComposablesKt.BatteryLabel(this.iconResId, !this.compact && !DeviceDialogComposablesKt.isCjkLocale(this.deviceState) ? ComposeHelpersKt.offsetModifierDefault(blank, 0.0F, AppUtils.getFloat(this.statusConfig, "iconOffsetY"), 1) : emptyStyle, this.iconSize, ui, 0);
                ui.endGroup(true);
                ui.endGroup(false);
            }
        } else {
            // When execution is not needed, the composer jumps past this group's content.
            ui.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
