/*
 * Draws one of four device-management blocks chosen by mode: 0 draws three info rows, 1 one action
 * button, 2 a rename form, and any other value (set to 3 by the fourth constructor) a powered-off
 * view. Each constructor fixes mode and stores its arguments in shared Object fields, which invoke
 * casts back by mode, so a field's type depends on the constructor used. Every layout node that
 * invoke emits goes through the same steps: start a reusable node, create or reuse it, set its
 * measure policy, locals, key hash and modifier, add children, then call endNode. Texts and styles
 * come from JSONObject nodes looked up by name.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * 设备管理页面中的几个内容块，按 mode 选择：信息列表、操作按钮、重命名表单和关机状态。
 */
public final class ManagementPageContent implements Function2 {

    /**
     * Set only by the constructors. Values 0, 1 and 2 have their own branch in invoke, and every
     * other value falls to the default branch.
     */
    public final int mode;

    /**
     * A Function0 click callback in modes 0, 1 and 3, and a JSONObject rename-field style in mode
     * 2.
     */
    public final Object labelSet;

    /**
     * A Function0 in mode 0, a ResourceKey in mode 1, the Function1 name-change callback in mode
     * 2, and the layout JSONObject in mode 3.
     */
    public final Object menuModel;

    /**
     * A Function0 in mode 0, a ToggleState in mode 1, a NativeProductEnvironment in mode 2, and
     * the actions JSONObject in mode 3.
     */
    public final Object notice;

    /**
     * A String in modes 0 and 2 (the first row's text, or the current name), a Painter in mode 1,
     * and a NativeProductEnvironment in mode 3.
     */
    public final Object action;

    /**
     * The one field that every mode reads with the same type. In mode 3 it styles the power
     * symbol.
     */
    public final JSONObject strings;

    /**
     * A String in modes 0 and 2 (the version, or an error message that may be null), a
     * ModifierChain in mode 1, and the SectionContent footer in mode 3.
     */
    public final Object extra;

    /**
     * Mode 0 applies it to rows 0 and 2, mode 1 passes it to the button, mode 2 to the name field,
     * and mode 3 to the power-on button.
     */
    public final boolean enabled;

    /**
     * Mode 0 constructor. The three callbacks serve rows 0, 1 and 2 in order, label becomes row
     * 0's text, and summary2 supplies the version in row 2's text; summary is stored as strings.
     */
    public ManagementPageContent(Function0 labelSet, Function0 menuModel, Function0 notice, String label, JSONObject summary, String summary2, boolean enabled) {
        this.mode = 0;
        this.labelSet = labelSet;
        this.menuModel = menuModel;
        this.notice = notice;
        this.action = label;
        this.strings = summary;
        this.extra = summary2;
        this.enabled = enabled;
    }

    /**
     * Mode 1 constructor. The callback arrives as extra but is stored in labelSet, and fields is
     * stored in extra.
     */
    public ManagementPageContent(ResourceKey menuModel, boolean enabled, ToggleState notice, Painter painter, JSONObject strings, ModifierChain fields, Function0 extra, int flags) {
        this.mode = 1;
        this.menuModel = menuModel;
        this.enabled = enabled;
        this.notice = notice;
        this.action = painter;
        this.strings = strings;
        this.extra = fields;
        this.labelSet = extra;
    }

    /**
     * Mode 2 constructor. The callback named anchored is stored in menuModel and the environment
     * named menuModel is stored in notice; summary is the error message shown under the field, or
     * null.
     */
    public ManagementPageContent(JSONObject strings, JSONObject labelSet, String label, String summary, boolean enabled, Function1 anchored, NativeProductEnvironment menuModel) {
        this.mode = 2;
        this.strings = strings;
        this.labelSet = labelSet;
        this.action = label;
        this.extra = summary;
        this.enabled = enabled;
        this.menuModel = anchored;
        this.notice = menuModel;
    }

    /**
     * Mode 3 constructor. labelSet is the power-on callback, and extra is the footer that is drawn
     * last.
     */
    public ManagementPageContent(JSONObject strings, JSONObject menuModel, JSONObject notice, boolean enabled, Function0 labelSet, NativeProductEnvironment action, SectionContent extra) {
        this.mode = 3;
        this.strings = strings;
        this.menuModel = menuModel;
        this.notice = notice;
        this.enabled = enabled;
        this.labelSet = labelSet;
        this.action = action;
        this.extra = extra;
    }

    /**
     * Expects p1 to be a Composer and p2 an Integer of change flags, and always returns Unit. A
     * cast fails with ClassCastException if either argument has another type.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every throwable raised by the branches, checked ones included, passes through rethrow
        // and leaves this method unchanged.
        try {
            int i = this.mode;
            ComposeShape composeShape = ApplierNode.factory;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            JSONObject strings = this.strings;
            Unit unit = Unit.INSTANCE;
            Object extra = this.extra;
            Object action = this.action;
            Object labelSet = this.labelSet;
            Object notice = this.notice;
            Object menuModel = this.menuModel;
            switch (i) {
                case 0:
                    {
                        Function0 first = (Function0) labelSet;
                        Function0 second = (Function0) menuModel;
                        Function0 third = (Function0) notice;
                        String label = (String) action;
                        String version = (String) extra;
                        Composer composer = (Composer) p1;
                        int changed = (Integer) p2;
                        // Passes bit 0 and whether the low two bits differ from 2. If it returns
                        // false, the block is not drawn and the group is skipped.
                        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                            // This list fixes the row order: row 0 calls first, row 1 second, and
                            // row 2 third.
                            Iterator iterator = CollectionHelpers.listOf(new Function0[]{first, second, third}).iterator();
                            int index = 0;
                            while (iterator.hasNext()) {
                                Object item = iterator.next();
                                int nextIndex = index + 1;
                                // The index can only become negative after int overflow, which
                                // three items cannot reach.
                                if (index < 0) {
                                    CollectionHelpers.throwIndexOverflow();
                                    throw null;
                                }
                                Function0 onClick = (Function0) item;
                                BoxMeasurePolicy boxPolicy = TransitionDefaults.specFor(DisplayConstants.topStart, false);
                                // Folds the composer's 64-bit uniqueId into an int for
                                // setCompositeKeyHash.
                                int keyHash = Long.hashCode(composer.uniqueId);
                                CompositionLocalMap locals = composer.currentApplier();
                                ModifierChain boxModifier = DeviceDialogComposablesKt.materializeModifier(composer, modifierCompanion);
                                ColorPalette.instance.getClass();
                                composer.startReusableNode();
                                // While the composer is inserting, a fresh node is made from the
                                // shared factory; otherwise the node from the last pass is reused.
                                // Either way, the setters that follow apply to it.
                                if (composer.inserting) {
                                    composer.createNode(composeShape);
                                } else {
                                    composer.useNode();
                                }
                                UiHelpers.setValue(DisplayConstants.setMeasurePolicy, composer, boxPolicy);
                                UiHelpers.setValue(DisplayConstants.setCompositionLocalMap, composer, locals);
                                Integer keyHashValue = keyHash;
                                UiHelpers.setValue(DisplayConstants.setCompositeKeyHash, composer, keyHashValue);
                                UiHelpers.syncCompositeKeyHash(composer);
                                UiHelpers.setValue(DisplayConstants.setModifier, composer, boxModifier);
                                String rowText;
                                // Row 0 shows label, row 1 the text of a named node in strings,
                                // and row 2 a fixed prefix followed by version.
                                if (index != 0) {
                                    if (index != 1) {
                                        rowText = "\u5f53\u524d\u7248\u672c ".concat(version);
                                    } else {
                                        strings.getClass();
                                        rowText = ComposeHelpersKt2.findChildByName(strings,
                                                "\u8bbe\u5907\u7ba1\u7406 / \u8bf4\u660e / \u8bbe\u5907\u4fe1\u606f")
                                                .getString("text");
                                    }
                                } else {
                                    rowText = label;
                                }
                                // getClass acts as a null check: a null text throws
                                // NullPointerException before the row is drawn.
                                rowText.getClass();
                                // Row 1 always gets true, while rows 0 and 2 follow enabled, so
                                // with enabled false only row 1 is passed true.
                                ManagementUi.infoRow(index, rowText, index == 1 || enabled, onClick, composer, 0);
                                // Rows 1 and 2 add a full-width divider whose start padding,
                                // height and fill come from a named node; row 0 has none. Each
                                // branch opens a group with its own key and closes it with
                                // endNode(false).
                                if (index > 0) {
                                    composer.startReplaceGroup(1901016807);
                                    strings.getClass();
                                    JSONObject divider = ComposeHelpersKt2.findChildByName(strings, "\u8bbe\u5907\u7ba1\u7406 / \u5206\u9694\u7ebf");
                                    TransitionDefaults.box(BackgroundModifiers.background(SizeModifiers.height(PaddingModifiers.padding(SizeModifiers.fillMaxWidth, TokenUi.dimension(divider, "x"), 0.0F, 0.0F, 0.0F, 14),
                                            TokenUi.dimension(divider, "height")), TokenUi.color(divider, "fill"), LayoutDefaults.rectangleShape), composer, 0);
                                    composer.endNode(false);
                                } else {
                                    composer.startReplaceGroup(1901259940);
                                    composer.endNode(false);
                                }
                                // Closes the row's box that startReusableNode opened.
                                composer.endNode(true);
                                index = nextIndex;
                            }
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
                case 1:
                    {
                        ResourceKey key = (ResourceKey) menuModel;
                        ToggleState toggle = (ToggleState) notice;
                        Painter painter = (Painter) action;
                        ModifierChain fields = (ModifierChain) extra;
                        Function0 onClick = (Function0) labelSet;
                        Composer composer = (Composer) p1;
                        ((Integer) p2).getClass();
                        // p2 is only null-checked above. The button gets its flags from
                        // updateChangedFlags(1) instead, and this mode draws without a
                        // shouldExecute check.
                        int flags = ParamsFactory.updateChangedFlags(1);
                        ManagementUi.actionTokenPainterButton(key, this.enabled, toggle, painter, this.strings, fields, onClick, composer, flags);
                        return unit;
                    }
                case 2:
                    {
                        JSONObject fieldStyle = (JSONObject) labelSet;
                        String name = (String) action;
                        String error = (String) extra;
                        Function1 onNameChange = (Function1) menuModel;
                        NativeProductEnvironment environment = (NativeProductEnvironment) notice;
                        Composer composer = (Composer) p1;
                        int changed = (Integer) p2;
                        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                            // The column stacks the description, field label, name field and
                            // feedback from the top, aligned to the start.
                            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(LayoutDefaults.columnTop, DisplayConstants.start, composer, 0);
                            int keyHash = Long.hashCode(composer.uniqueId);
                            CompositionLocalMap locals = composer.currentApplier();
                            ModifierChain columnModifier = DeviceDialogComposablesKt.materializeModifier(composer, modifierCompanion);
                            ColorPalette.instance.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(composeShape);
                            } else {
                                composer.useNode();
                            }
                            UiHelpers.setValue(DisplayConstants.setMeasurePolicy, composer, columnPolicy);
                            UiHelpers.setValue(DisplayConstants.setCompositionLocalMap, composer, locals);
                            Integer keyHashValue = keyHash;
                            UiHelpers.setValue(DisplayConstants.setCompositeKeyHash, composer, keyHashValue);
                            UiHelpers.syncCompositeKeyHash(composer);
                            UiHelpers.setValue(DisplayConstants.setModifier, composer, columnModifier);
                            // The call order is the order on screen: description, a 16 gap, field
                            // label, an 8 gap, the field, another 8 gap, then the feedback.
                            ComposeHelpersKt2.styledText(ComposeHelpersKt2.findChildByName(strings, "\u91cd\u547d\u540d / \u8bf4\u660e"),
                                    TagModifiers.withTag(modifierCompanion, "management-dialog-description", composer, 54), null, true, 0.0F, 0.0F, 0, null,
                                    false, null, composer, 3072, 1012);
                            DecoderBase.Spacer(composer, SizeModifiers.height(modifierCompanion, 16.0F));
                            ComposeHelpersKt2.styledText(ComposeHelpersKt2.findChildByName(strings, "\u91cd\u547d\u540d / \u5b57\u6bb5\u6807\u7b7e"), null, null, true, 0.0F,
                                    0.0F, 0, null, false, null, composer, 3072, 1014);
                            DecoderBase.Spacer(composer, SizeModifiers.height(modifierCompanion, 8.0F));
                            fieldStyle.getClass();
                            // The same field-label node is read again here for its raw text, which
                            // renameField gets as its label.
                            String fieldLabel = ComposeHelpersKt2.findChildByName(strings, "\u91cd\u547d\u540d / \u5b57\u6bb5\u6807\u7b7e").getString("text");
                            fieldLabel.getClass();
                            DeviceDialogComposablesKt.renameField(fieldStyle, fieldLabel, name, error, enabled, onNameChange, composer, 0);
                            DecoderBase.Spacer(composer, SizeModifiers.height(modifierCompanion, 8.0F));
                            // The non-short-circuit | runs both changed calls every time, so the
                            // second check is not skipped when the first reports a change.
                            boolean invalid = composer.changed(strings) | composer.changed(error);
                            Object remembered = composer.rememberedValue();
                            if (invalid || remembered == ComposerConstants.EMPTY) {
                                // Rebuilding from toString gives a separate copy, so the put below
                                // does not alter the node inside strings.
                                JSONObject feedback = new JSONObject(ComposeHelpersKt2.findChildByName(strings,
                                        "\u91cd\u547d\u540d / \u4fdd\u5b58\u8fb9\u754c").toString());
                                remembered = feedback;
                                // 有错误时反馈文字改用输入错误色
                                if (error != null) {
                                    // When there is an error, the copy's fill is replaced by the
                                    // input.error colour from the base-tokens section.
                                    feedback.put("fill",
                                            environment.designTokens.section("base-tokens").getJSONObject("colors").getString("input.error"));
                                }
                                composer.updateRememberedValue(remembered);
                            }
                            JSONObject feedbackStyle = (JSONObject) remembered;
                            ModifierChain feedbackModifier = TagModifiers.withTag(modifierCompanion, "management-name-feedback", composer, 54);
                            // With no error, the feedback node's own text is shown. With an error
                            // message, that message is shown instead, in the error colour set
                            // above.
                            if (error == null) {
                                error = feedbackStyle.getString("text");
                            }
                            error.getClass();
                            ComposeHelpersKt2.styledText(feedbackStyle, feedbackModifier, error, true, 0.0F, 0.0F, 0, null, false, null, composer, 3072, 1008);
                            composer.endNode(true);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
                default:
                    {
                        JSONObject layout = (JSONObject) menuModel;
                        JSONObject actions = (JSONObject) notice;
                        Function0 onPowerOn = (Function0) labelSet;
                        NativeProductEnvironment environment = (NativeProductEnvironment) action;
                        SectionContent footer = (SectionContent) extra;
                        Composer composer = (Composer) p1;
                        int changed = (Integer) p2;
                        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                            // Builds the power symbol: a circle sized, filled and bordered from
                            // values in strings, and tagged for lookup.
                            ModifierChain symbolSize = SizeModifiers.size(modifierCompanion, TokenUi.dimension(strings, "width"), TokenUi.dimension(strings, "height"));
                            long symbolFill = TokenUi.color(strings, "fill");
                            RoundedShape circle = Shapes.circleShape;
                            ModifierChain symbolModifier = TagModifiers.withTag(BorderModifiers.border(BackgroundModifiers.background(symbolSize, symbolFill, circle), TokenUi.dimension(strings, "borderWidth"), TokenUi.color(strings, "border"), circle),
                                    "management-power-symbol", composer, 48);
                            // A box centred over the symbol modifier holds the soft-off SVG icon,
                            // whose width comes from a named layout node.
                            BoxMeasurePolicy boxPolicy = TransitionDefaults.specFor(DisplayConstants.center, false);
                            int keyHash = Long.hashCode(composer.uniqueId);
                            CompositionLocalMap locals = composer.currentApplier();
                            ModifierChain boxModifier = DeviceDialogComposablesKt.materializeModifier(composer, symbolModifier);
                            ColorPalette.instance.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(composeShape);
                            } else {
                                composer.useNode();
                            }
                            UiHelpers.setValue(DisplayConstants.setMeasurePolicy, composer, boxPolicy);
                            UiHelpers.setValue(DisplayConstants.setCompositionLocalMap, composer, locals);
                            Integer keyHashValue = keyHash;
                            UiHelpers.setValue(DisplayConstants.setCompositeKeyHash, composer, keyHashValue);
                            UiHelpers.syncCompositeKeyHash(composer);
                            UiHelpers.setValue(DisplayConstants.setModifier, composer, boxModifier);
                            ManagementUi.svgIcon("soft-off",
                                    TokenUi.dimension(ComposeHelpersKt2.findChildByName(layout, "\u7535\u6e90\u72b6\u6001 / SVG \u7535\u6e90\u56fe\u6807"),
                                    "width"), null, 0.0F, composer, 6, 12);
                            composer.endNode(true);
                            // Each gap is measured between two named layout nodes. From here on,
                            // the first name is the node drawn right after the gap and the second
                            // is the node drawn right before it.
                            ManagementUi.verticalGap(ManagementUi.gapBetween(layout, "\u5173\u673a\u72b6\u6001 / \u6807\u9898",
                                    "\u7535\u6e90\u72b6\u6001 / \u56fe\u6807\u5e95"), composer);
                            ComposeHelpersKt2.styledText(ComposeHelpersKt2.findChildByName(layout, "\u5173\u673a\u72b6\u6001 / \u6807\u9898"),
                                    TagModifiers.withTag(modifierCompanion, "management-soft-off-title", composer, 54), null, false, 0.0F, 0.0F, 3, null,
                                    false, null, composer, 0, 956);
                            ManagementUi.verticalGap(ManagementUi.gapBetween(layout, "\u5173\u673a\u72b6\u6001 / \u8bf4\u660e",
                                    "\u5173\u673a\u72b6\u6001 / \u6807\u9898"), composer);
                            ComposeHelpersKt2.styledText(ComposeHelpersKt2.findChildByName(layout, "\u5173\u673a\u72b6\u6001 / \u8bf4\u660e"),
                                    TagModifiers.withTag(modifierCompanion, "management-soft-off-detail", composer, 54), null, false, 0.0F, 0.0F, 3, null,
                                    false, null, composer, 0, 956);
                            ManagementUi.verticalGap(ManagementUi.gapBetween(layout, "\u8bbe\u5907\u64cd\u4f5c / \u5f00\u673a",
                                    "\u5173\u673a\u72b6\u6001 / \u8bf4\u660e"), composer);
                            // getJSONObject throws JSONException if actions has no power-on-action
                            // entry.
                            JSONObject powerOnAction = actions.getJSONObject("power-on-action");
                            powerOnAction.getClass();
                            // The power-on button follows enabled and calls the labelSet callback
                            // when clicked.
                            ManagementUi.actionButton(powerOnAction, TagModifiers.withTag(modifierCompanion, "management-power-on", composer, 54), enabled, false, null, false, onPowerOn, composer,
                                    0, 56);
                            ManagementUi.verticalGap(ManagementUi.gapBetween(layout, "\u5173\u673a\u72b6\u6001 / \u8865\u5145\u8bf4\u660e",
                                    "\u8bbe\u5907\u64cd\u4f5c / \u5f00\u673a"), composer);
                            ComposeHelpersKt2.styledText(ComposeHelpersKt2.findChildByName(layout, "\u5173\u673a\u72b6\u6001 / \u8865\u5145\u8bf4\u660e"), null, null,
                                    false, 0.0F, 0.0F, 3, null, false, null, composer, 0, 958);
                            ManagementUi.verticalGap(ManagementUi.gapBetween(layout, "\u5df2\u5173\u673a / \u672c\u673a\u8bbe\u7f6e / \u6807\u9898",
                                    "\u5173\u673a\u72b6\u6001 / \u8865\u5145\u8bf4\u660e"), composer);
                            JSONObject settingsTitle = ComposeHelpersKt2.findChildByName(layout,
                                    "\u5df2\u5173\u673a / \u672c\u673a\u8bbe\u7f6e / \u6807\u9898");
                            // This title's text goes through the environment's formatter before
                            // display, unlike the other texts in this block.
                            Translator formatter = environment.textFormatter;
                            String titleText = settingsTitle.getString("text");
                            titleText.getClass();
                            ComposeHelpersKt2.styledText(settingsTitle, null, formatter.format(titleText), false, 0.0F, 0.0F, 0, null, true, null, composer, 100663296,
                                    762);
                            // The last gap sits before the footer, which draws the rest of the
                            // view.
                            ManagementUi.verticalGap(ManagementUi.gapBetween(layout,
                                    "\u5df2\u5173\u673a / \u8bbe\u5907\u5934\u50cf\u5165\u53e3\u5361 / \u4ecd\u53ef\u7528",
                                    "\u5df2\u5173\u673a / \u672c\u673a\u8bbe\u7f6e / \u6807\u9898"), composer);
                            footer.render(composer, 0);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
            }
        } catch (Throwable th) {
            // rethrow never returns; this throw only tells the compiler that the path ends here.
            throw rethrow(th);
        }
    }

    /** 不经声明地重新抛出受检异常。 */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure removes the cast to T, so the original throwable is thrown as it is. The
        // compiler accepts this because T may be inferred as an unchecked type.
        throw (T) thrown;
    }
}
