/*
 * Renders one of four device or product rows from JSON style objects, chosen by the variant field
 * that each constructor fixes. Each constructor stores its arguments in the shared first to fifth
 * slots plus layout and toggle, and invoke casts those slots back to the types its branch expects.
 * Most branches build rows, columns and boxes by hand on the Composer: each node is opened, given
 * its measure policy, local map, key hash and modifier, filled, and closed in reverse order.
 * Spacing and offsets are derived from the x, y, width and height values of the style objects,
 * while variant 3 defers to ManagementPageContent.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import org.json.JSONObject;

/**
 * Composable content for the device rows. {@link #variant} selects which layout is rendered,
 * and the generic fields carry the arguments of that layout.
 */
public final class SettingsPanelLambda implements Function3 {
    /**
     * Fixed by the constructor used to 0, 1, 2 or 3; invoke switches on it, and 3 is handled by
     * the default branch.
     */
    public final int variant;
    /**
     * The five slots change meaning by variant, for example first is the title style in 0, the
     * avatar style in 1, the icon style in 2 and an action in 3; invoke's casts must match the
     * constructor's storing order or they fail with ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * In variant 0 this holds the marker style; in 1 it gives the row's minimum height and is
     * searched for the inner fill child, in 2 it supplies height and width, and in 3 it is passed
     * on.
     */
    public final JSONObject layout;
    public final Object fifth;
    /**
     * Chooses the expanded or the collapsed layout in variants 0 and 2, decides whether the ring
     * gets an inner fill in 1, and is passed on in 3.
     */
    public final boolean toggle;

    /**
     * Variant 3: the three actions, the title, layout and device id are handed on unchanged to
     * ManagementPageContent (its info list).
     */
    public SettingsPanelLambda(Function0 firstAction, Function0 secondAction, Function0 thirdAction, String title,
            JSONObject layout, String deviceId, boolean toggle) {
        variant = 3;
        this.first = firstAction;
        this.second = secondAction;
        this.third = thirdAction;
        this.fourth = title;
        this.layout = layout;
        this.fifth = deviceId;
        this.toggle = toggle;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        JSONObject layout = this.layout;
        NodeFactory factory = NodeFactories.layoutNode;
        boolean toggle = this.toggle;
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    JSONObject titleStyle = (JSONObject) first;
                    JSONObject containerStyle = (JSONObject) second;
                    String title = (String) fourth;
                    JSONObject idStyle = (JSONObject) third;
                    String deviceId = (String) fifth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // shouldExecute gets bit 0 of changed and whether bits 0 and 4 together differ
                    // from exactly bit 4; for example changed = 16 gives 0 and false. When it
                    // returns false nothing is emitted and the composer skips to the group end.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        JSONObject markerStyle = this.layout;
                        if (toggle) {
                            // Each toggle branch opens a replace group under its own key and
                            // closes it with end(false) after its content.
                            composer.startReplaceGroup(-1538575572);
                            // The row is offset by the marker's x and the title's y; the marker's
                            // own y is not read.
                            float markerX = JsonStyle.floatOf(markerStyle, "x");
                            float titleY = JsonStyle.floatOf(titleStyle, "y");
                            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                            ModifierChain rowModifier = Modifiers.offset(modifier, markerX, titleY);
                            VerticalAlignment rowAlignment = UiConstants.verticalCenter;
                            // The gap is the space from the marker's right edge to the title's
                            // left edge: marker x 16 with width 4 and title x 28 give 28 - 16 - 4
                            // = 8.
                            float gap = JsonStyle.floatOf(titleStyle, "x") - JsonStyle.floatOf(markerStyle, "x")
                                    - JsonStyle.floatOf(markerStyle, "width");
                            RowPolicy rowPolicy = RowPolicies.create(
                                    new SpacedAlignedArrangement(gap, true, new SpacingAlignment(8)), rowAlignment, composer, 48);
                            // Node emission pattern: capture the key hash and current locals and
                            // materialize the modifier before startReusableNode, call createNode
                            // while inserting and useNode otherwise, then set measure policy,
                            // locals, key hash and modifier. Each such node is later closed by one
                            // end(true).
                            int hashCode = Long.hashCode(composer.compoundKeyHash);
                            LocalMap localMap = composer.currentLocalMap();
                            ModifierChain materialized = ModifierMaterializer.materialize(composer, rowModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
                            UiHelpers.set(setMeasurePolicy, composer, rowPolicy);
                            NodeSetter setLocalMap = UiConstants.setLocalMap;
                            UiHelpers.set(setLocalMap, composer, localMap);
                            Integer keyHash = hashCode;
                            NodeSetter setKeyHash = UiConstants.setKeyHash;
                            UiHelpers.set(setKeyHash, composer, keyHash);
                            UiHelpers.syncKeyHash(composer);
                            NodeSetter setModifier = UiConstants.setModifier;
                            UiHelpers.set(setModifier, composer, materialized);
                            // The marker is the row's first child, a box sized by the marker width
                            // and filled with the marker style's fill colour.
                            BoxLayout.emptyBox(DrawModifiers.background(
                                    SizeModifiers.size(modifier, JsonStyle.floatOf(markerStyle, "width")),
                                    JsonStyle.colorOf(markerStyle, "fill"), Shapes.RECTANGLE), composer, 0);
                            // The title and id texts go into a column with weight 1.0 and a fixed
                            // 4.0 spacing between them.
                            WeightModifier weight = new WeightModifier(1.0F, true);
                            ColumnPolicy columnPolicy = ColumnPolicies.create(
                                    new SpacedAlignedArrangement(4.0F, true, new SpacingAlignment(8)),
                                    UiConstants.horizontalStart, composer, 6);
                            int columnHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap columnLocalMap = composer.currentLocalMap();
                            ModifierChain columnModifier = ModifierMaterializer.materialize(composer, weight);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            UiHelpers.set(setMeasurePolicy, composer, columnPolicy);
                            UiHelpers.set(setLocalMap, composer, columnLocalMap);
                            ComposeUtils.updateAndRecord(columnHash, composer, setKeyHash, composer);
                            UiHelpers.set(setModifier, composer, columnModifier);
                            // The title text comes from the title style, and the id line joins a
                            // fixed prefix with deviceId.
                            UiHelpers.jsonText(titleStyle, null, title, true, 0, 0, composer, 3072, 50);
                            UiHelpers.jsonText(idStyle, null, "\u8bbe\u5907 ID \u00b7 " + deviceId, false, 1, 0,
                                    composer, 24576, 42);
                            // Closes the column, then the row, then the replace group, the reverse
                            // of the order they were opened.
                            composer.end(true);
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(88935921);
                            // The collapsed form is a full-width box as tall as the container
                            // style's height, whose content CollapsedRowContent builds from the
                            // same styles, title and device id.
                            ComposeHelpersKt.constrainedBox(
                                    SizeModifiers.height(SizeModifiers.fillWidth,
                                            JsonStyle.floatOf(containerStyle, "height")),
                                    null,
                                    ComposeHelpersKt.composableLambda(713641942, new CollapsedRowContent(markerStyle,
                                            titleStyle, title, containerStyle, idStyle, deviceId), composer),
                                    composer, 3072, 6);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    JSONObject avatarStyle = (JSONObject) first;
                    JSONObject titleStyle = (JSONObject) second;
                    JSONObject idStyle = (JSONObject) third;
                    JSONObject ringStyle = (JSONObject) fourth;
                    ProductCandidateItem device = (ProductCandidateItem) fifth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The row is at least the layout's height tall and padded with the
                        // avatar's x, its y twice and a fixed 16.
                        ModifierChain rowModifier = Modifiers.padding(
                                SizeModifiers.heightIn(SizeModifiers.fillWidth, JsonStyle.floatOf(layout, "height"), 0.0F, 2),
                                JsonStyle.floatOf(avatarStyle, "x"), JsonStyle.floatOf(avatarStyle, "y"), 16.0F,
                                JsonStyle.floatOf(avatarStyle, "y"));
                        VerticalAlignment rowAlignment = UiConstants.verticalCenter;
                        // Gap from the avatar's right edge to the title's left edge, computed as
                        // in variant 0.
                        float gap = JsonStyle.floatOf(titleStyle, "x") - JsonStyle.floatOf(avatarStyle, "x")
                                - JsonStyle.floatOf(avatarStyle, "width");
                        RowPolicy rowPolicy = RowPolicies.create(
                                new SpacedAlignedArrangement(gap, true, new SpacingAlignment(8)), rowAlignment, composer, 48);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        ModifierChain materialized = ModifierMaterializer.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
                        UiHelpers.set(setMeasurePolicy, composer, rowPolicy);
                        NodeSetter setLocalMap = UiConstants.setLocalMap;
                        UiHelpers.set(setLocalMap, composer, localMap);
                        Integer keyHash = hashCode;
                        NodeSetter setKeyHash = UiConstants.setKeyHash;
                        UiHelpers.set(setKeyHash, composer, keyHash);
                        UiHelpers.syncKeyHash(composer);
                        NodeSetter setModifier = UiConstants.setModifier;
                        UiHelpers.set(setModifier, composer, materialized);
                        float avatarWidth = JsonStyle.floatOf(avatarStyle, "width");
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        ModifierChain avatarModifier = SizeModifiers.size(modifier, avatarWidth);
                        RectangleShape rectangle = Shapes.RECTANGLE;
                        // The avatar is a fixed bundled image sized by the avatar width and
                        // clipped to a rectangle; nothing from the device item is used for it.
                        TextStyles.image("current-l1-default-avatar.png", UiOps.clip(avatarModifier, rectangle),
                                null, null, 0, null, null, 0.0F, null, composer, 6, 508);
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        // Vertical space between the title's bottom and the id's top, clamped at
                        // zero: title y 10 and height 20 with id y 28 give -2, so 0 is used.
                        float spacing = Math.max(0.0F,
                                JsonStyle.floatOf(idStyle, "y") - JsonStyle.floatOf(titleStyle, "y")
                                        - JsonStyle.floatOf(titleStyle, "height"));
                        ColumnPolicy columnPolicy = ColumnPolicies.create(
                                new SpacedAlignedArrangement(spacing, true, new SpacingAlignment(8)),
                                UiConstants.horizontalStart, composer, 0);
                        int columnHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap columnLocalMap = composer.currentLocalMap();
                        ModifierChain columnModifier = ModifierMaterializer.materialize(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        UiHelpers.set(setMeasurePolicy, composer, columnPolicy);
                        UiHelpers.set(setLocalMap, composer, columnLocalMap);
                        ComposeUtils.updateAndRecord(columnHash, composer, setKeyHash, composer);
                        UiHelpers.set(setModifier, composer, columnModifier);
                        // Both texts come from the device item: its name as the title and its
                        // identifier after a fixed prefix.
                        UiHelpers.jsonText(titleStyle, null, device.name, true, 0, 0, composer, 3072, 50);
                        UiHelpers.jsonText(idStyle, null, "\u8bbe\u5907 ID \u00b7 " + device.identifier, false, 1, 0, composer,
                                24576, 42);
                        // Closes only the text column, so the ring box below becomes the row's
                        // third child after the avatar and the column.
                        composer.end(true);
                        // The ring is a filled square of ringStyle width, with a border drawn
                        // on the same rectangle.
                        ModifierChain ringModifier = DrawModifiers.border(
                                DrawModifiers.background(SizeModifiers.size(modifier, JsonStyle.floatOf(ringStyle, "width")),
                                        JsonStyle.colorOf(ringStyle, "fill"), rectangle),
                                JsonStyle.floatOf(ringStyle, "borderWidth"), JsonStyle.colorOf(ringStyle, "border"),
                                rectangle);
                        // The ring box centres its content, which is the inner fill when toggle is
                        // set.
                        BoxPolicy boxPolicy = BoxLayout.boxPolicy(UiConstants.boxCenter, false);
                        int boxHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap boxLocalMap = composer.currentLocalMap();
                        ModifierChain boxModifier = ModifierMaterializer.materialize(composer, ringModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        UiHelpers.set(setMeasurePolicy, composer, boxPolicy);
                        UiHelpers.set(setLocalMap, composer, boxLocalMap);
                        ComposeUtils.updateAndRecord(boxHash, composer, setKeyHash, composer);
                        UiHelpers.set(setModifier, composer, boxModifier);
                        // When toggle is set, the inner fill style is a child of layout looked up
                        // by name and drawn as a filled box; otherwise an empty replace group
                        // under another key is opened and closed at once.
                        if (toggle) {
                            composer.startReplaceGroup(1054300216);
                            JSONObject innerStyle = ComposeHelpersKt2.findChild(layout, "\u9009\u62e9 / \u5185");
                            BoxLayout.emptyBox(DrawModifiers.background(
                                    SizeModifiers.size(modifier, JsonStyle.floatOf(innerStyle, "width")),
                                    JsonStyle.colorOf(innerStyle, "fill"), rectangle), composer, 0);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1054413614);
                            composer.end(false);
                        }
                        // Closes the ring box, then the row.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // The four node setters are read once here because both toggle branches use
                    // them.
                    NodeSetter setModifier = UiConstants.setModifier;
                    NodeSetter setKeyHash = UiConstants.setKeyHash;
                    NodeSetter setLocalMap = UiConstants.setLocalMap;
                    NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
                    JSONObject iconStyle = (JSONObject) first;
                    JSONObject nameStyle = (JSONObject) second;
                    JSONObject websiteStyle = (JSONObject) third;
                    JSONObject iconSource = (JSONObject) fourth;
                    JSONObject actionStyle = (JSONObject) fifth;
                    // Only this variant uses the scope argument, passing it to every icon, text
                    // and action layer.
                    DisplayStyle scope = (DisplayStyle) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // When bits 1 and 2 of changed are both clear, the scope is compared here and
                    // 4 is ORed in if it changed, else 2; for changed = 0 and a changed scope the
                    // result is 4.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    // Bits 0, 1 and 4 are compared with 18, which is bits 1 and 4 set with bit 0
                    // clear; changed = 18 gives 0 and false.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        if (toggle) {
                            composer.startReplaceGroup(646544732);
                            // The row fills the width with at least the layout's height and is
                            // shifted by the icon's x and by the smaller of the name's y and the
                            // website's bottom margin. Example: name y 12, layout height 64,
                            // website y 40 and height 16 give min(12, 64 - 40 - 16) = 8.
                            ModifierChain rowModifier = Modifiers.offset(
                                    SizeModifiers.minSize(SizeModifiers.fillWidth, Float.NaN, JsonStyle.floatOf(layout, "height")),
                                    JsonStyle.floatOf(iconStyle, "x"),
                                    Math.min(JsonStyle.floatOf(nameStyle, "y"),
                                            JsonStyle.floatOf(layout, "height") - JsonStyle.floatOf(websiteStyle, "y")
                                                    - JsonStyle.floatOf(websiteStyle, "height")));
                            VerticalAlignment rowAlignment = UiConstants.verticalCenter;
                            float gap = JsonStyle.floatOf(nameStyle, "x") - JsonStyle.floatOf(iconStyle, "x")
                                    - JsonStyle.floatOf(iconStyle, "width");
                            RowPolicy rowPolicy = RowPolicies.create(
                                    new SpacedAlignedArrangement(gap, true, new SpacingAlignment(8)), rowAlignment, composer, 48);
                            int hashCode = Long.hashCode(composer.compoundKeyHash);
                            LocalMap localMap = composer.currentLocalMap();
                            ModifierChain materialized = ModifierMaterializer.materialize(composer, rowModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            UiHelpers.set(setMeasurePolicy, composer, rowPolicy);
                            UiHelpers.set(setLocalMap, composer, localMap);
                            ComposeUtils.updateAndRecord(hashCode, composer, setKeyHash, composer);
                            UiHelpers.set(setModifier, composer, materialized);
                            // The icon layer is the row's first child, drawn from the icon style
                            // and the icon source.
                            LayerViews.iconLayer(iconStyle, scope, iconSource, null, composer, 1);
                            WeightModifier weight = new WeightModifier(1.0F, true);
                            // Space between the name's bottom and the website's top; unlike
                            // variant 1 it is not clamped at zero.
                            float spacing = JsonStyle.floatOf(websiteStyle, "y") - JsonStyle.floatOf(nameStyle, "y")
                                    - JsonStyle.floatOf(nameStyle, "height");
                            ColumnPolicy columnPolicy = ColumnPolicies.create(
                                    new SpacedAlignedArrangement(spacing, true, new SpacingAlignment(8)),
                                    UiConstants.horizontalStart, composer, 0);
                            int columnHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap columnLocalMap = composer.currentLocalMap();
                            ModifierChain columnModifier = ModifierMaterializer.materialize(composer, weight);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            UiHelpers.set(setMeasurePolicy, composer, columnPolicy);
                            UiHelpers.set(setLocalMap, composer, columnLocalMap);
                            ComposeUtils.updateAndRecord(columnHash, composer, setKeyHash, composer);
                            UiHelpers.set(setModifier, composer, columnModifier);
                            // Moves the scope's change flags into the slot expected by the text layers.
                            int scopeFlags = changed << 21 & 0x1c00000;
                            // With changed = 4, changed << 21 is 0x800000, which survives the
                            // 0x1c00000 mask; changed = 2 gives 0x400000.
                            ComposeHelpersKt2.DrawLabelText(nameStyle, null, null, false, 0.0F, 0.0F, 0, scope, false, null,
                                    composer, scopeFlags, 894);
                            // The name line passes no text argument, while the website line passes
                            // a fixed string and ORs 0x180 into its flags.
                            ComposeHelpersKt2.DrawLabelText(websiteStyle, null, "\u5b98\u65b9\u7f51\u7ad9", false, 0.0F, 0.0F, 0,
                                    scope, false, null, composer, scopeFlags | 0x180, 890);
                            // Closing the column before actionLayer makes the action the row's
                            // last child, after the text column.
                            composer.end(true);
                            LayerViews.actionLayer(actionStyle, scope, null, composer, 1);
                            // Closes the row and then the replace group.
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(436526512);
                            // The collapsed form is a full-width box of the layout's height with
                            // top-start alignment, whose children are placed by explicit offsets
                            // and padding taken from their styles.
                            ModifierChain boxModifier = SizeModifiers.height(SizeModifiers.fillWidth,
                                    JsonStyle.floatOf(layout, "height"));
                            BoxPolicy boxPolicy = BoxLayout.boxPolicy(UiConstants.boxTopStart, false);
                            int hashCode = Long.hashCode(composer.compoundKeyHash);
                            LocalMap localMap = composer.currentLocalMap();
                            ModifierChain materialized = ModifierMaterializer.materialize(composer, boxModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            UiHelpers.set(setMeasurePolicy, composer, boxPolicy);
                            UiHelpers.set(setLocalMap, composer, localMap);
                            ComposeUtils.updateAndRecord(hashCode, composer, setKeyHash, composer);
                            UiHelpers.set(setModifier, composer, materialized);
                            // The icon is placed at its own x and y inside the box.
                            float iconX = JsonStyle.floatOf(iconStyle, "x");
                            float iconY = JsonStyle.floatOf(iconStyle, "y");
                            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                            LayerViews.iconLayer(iconStyle, scope, iconSource, Modifiers.offset(modifier, iconX, iconY),
                                    composer, 0);
                            // The name's start padding is its x and its end padding the space left
                            // to the layout's right edge, then it is shifted down by its y plus 3.
                            // Example: layout width 360, name x 72 and width 200 give end padding
                            // 360 - 72 - 200 = 88.
                            ModifierChain nameModifier = Modifiers.offset(
                                    Modifiers.padding(modifier, JsonStyle.floatOf(nameStyle, "x"), 0.0F,
                                            JsonStyle.floatOf(layout, "width") - JsonStyle.floatOf(nameStyle, "x")
                                                    - JsonStyle.floatOf(nameStyle, "width"),
                                            0.0F, 10),
                                    0.0F, JsonStyle.floatOf(nameStyle, "y") + 3.0F, 1);
                            // Moves the scope's change flags into the slot expected by the text layers.
                            int scopeFlags = changed << 21 & 0x1c00000;
                            ComposeHelpersKt2.DrawLabelText(nameStyle, nameModifier, null, false, 0.0F, 0.0F, 0, scope, false, null,
                                    composer, scopeFlags, 892);
                            // The website line is placed the same way from its own style, with the
                            // same fixed text and extra flags as in the expanded form.
                            ComposeHelpersKt2.DrawLabelText(websiteStyle,
                                    Modifiers.offset(
                                            Modifiers.padding(modifier, JsonStyle.floatOf(websiteStyle, "x"), 0.0F,
                                                    JsonStyle.floatOf(layout, "width") - JsonStyle.floatOf(websiteStyle, "x")
                                                            - JsonStyle.floatOf(websiteStyle, "width"),
                                                    0.0F, 10),
                                            0.0F, JsonStyle.floatOf(websiteStyle, "y") + 3.0F, 1),
                                    "\u5b98\u65b9\u7f51\u7ad9", false, 0.0F, 0.0F, 0, scope, false, null, composer,
                                    scopeFlags | 0x180, 888);
                            // The action is aligned to the box's top end and padded from the top
                            // by its y and from the end by actionEnd, the distance from its right
                            // edge to the layout's right edge, so it lands at its styled x.
                            BoxAlignment endAlignment = UiConstants.boxTopEnd;
                            ModifierChain actionBase = Modifiers.align(modifier, endAlignment);
                            float actionEnd = JsonStyle.floatOf(layout, "width") - JsonStyle.floatOf(actionStyle, "x")
                                    - JsonStyle.floatOf(actionStyle, "width");
                            LayerViews.actionLayer(actionStyle, scope,
                                    Modifiers.padding(actionBase, 0.0F, JsonStyle.floatOf(actionStyle, "y"),
                                            actionEnd, 0.0F, 9),
                                    composer, 0);
                            // Closes the box, then the replace group.
                            composer.end(true);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Function0 firstAction = (Function0) first;
                    Function0 secondAction = (Function0) second;
                    Function0 thirdAction = (Function0) third;
                    String title = (String) fourth;
                    String deviceId = (String) fifth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The whole card content is deferred to ManagementPageContent inside a full-width
                    // container.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Containers.container(SizeModifiers.fillWidth, false,
                                ComposeHelpersKt.composableLambda(374242119, new ManagementPageContent(firstAction, secondAction,
                                        thirdAction, title, this.layout, deviceId, this.toggle), composer),
                                composer, 390, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Variant 1: layout gives the row height and the inner fill child; avatar, title, id and ring
     * styles fill the first to fourth slots, and the device item fills fifth.
     */
    public SettingsPanelLambda(JSONObject layout, JSONObject avatarStyle, JSONObject titleStyle, JSONObject idStyle,
            JSONObject ringStyle, ProductCandidateItem device, boolean toggle) {
        variant = 1;
        this.layout = layout;
        this.first = avatarStyle;
        this.second = titleStyle;
        this.third = idStyle;
        this.fourth = ringStyle;
        this.fifth = device;
        this.toggle = toggle;
    }

    /**
     * Variant 0: layout serves as the marker style; title, container and id styles fill the first
     * to third slots, the title fourth and the device id fifth.
     */
    public SettingsPanelLambda(boolean toggle, JSONObject layout, JSONObject titleStyle, JSONObject containerStyle,
            String title, JSONObject idStyle, String deviceId) {
        variant = 0;
        this.toggle = toggle;
        this.layout = layout;
        this.first = titleStyle;
        this.second = containerStyle;
        this.fourth = title;
        this.third = idStyle;
        this.fifth = deviceId;
    }

    /**
     * Variant 2: icon, name and website styles fill the first to third slots, the icon source
     * fourth and the action style fifth.
     */
    public SettingsPanelLambda(boolean toggle, JSONObject layout, JSONObject iconStyle, JSONObject nameStyle,
            JSONObject websiteStyle, JSONObject iconSource, JSONObject actionStyle) {
        variant = 2;
        this.toggle = toggle;
        this.layout = layout;
        this.first = iconStyle;
        this.second = nameStyle;
        this.third = websiteStyle;
        this.fourth = iconSource;
        this.fifth = actionStyle;
    }
}
