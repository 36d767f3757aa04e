/*
 * Composable content lambda with four behaviours chosen by variant. Variant 0 lays out five
 * device-information rows from a JSON design tree and a list of values. Variants 1 and 2 draw an
 * action button whose enabled state depends on flag, and the remaining variant wraps tab content
 * in a palette picked by flag. Each variant casts data and extra to its own types, checks the
 * change flags, and then either emits content or skips to the end of its group.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class DeviceInfoContent implements Function3 {
    public final int variant;
    public final Object data;
    public final Object extra;
    /**
     * In the row layout flag chooses a stacked column, for buttons it gates enablement, and for
     * tabs it picks the palette.
     */
    public final boolean flag;

    /**
     * Always builds variant 1, the save button: state is checked for a non-null value and onClick
     * becomes the button action.
     */
    public DeviceInfoContent(boolean flag, ActionBinding state, Function0 onClick) {
        this.variant = 1;
        this.flag = flag;
        this.data = state;
        this.extra = onClick;
    }

    public DeviceInfoContent(Object data, Object extra, boolean flag, int i) {
        this.variant = i;
        this.data = data;
        this.flag = flag;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        boolean z = this.flag;
        Unit unit = Unit.INSTANCE;
        boolean z2 = true;
        Object obj5 = this.extra;
        Object obj4 = this.data;
        switch (i) {
            case 0: {
                JSONObject jSONObject = (JSONObject) obj4;
                List list = (List) obj5;
                RenderScope columnScope = (RenderScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // With intValue 16, (16 & 0x11) equals 16, so the second argument is false; the
                // result of shouldExecute decides whether rows are emitted or the group is
                // skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // Each label is both a path segment into the JSON tree and, by its position,
                    // an index into list, so list must hold at least five values.
                    Iterator it = CollectionUtils.listOf(new String[]{"型号", "SN", "设备 ID", "硬件版本", "固件版本"}).iterator();
                    int i2 = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i3 = i2 + 1;
                        // An index that has wrapped negative is reported through
                        // throwIndexOverflow before any row is built.
                        if (i2 < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        String str = (String) next;
                        // Label and value nodes are found by a slash-separated path built from the
                        // field name, and the label's x value later sets the horizontal padding.
                        JSONObject labelNode = CommonUtils.findNode(jSONObject, "设备信息 / " + str + " / 标签");
                        JSONObject valueNode = CommonUtils.findNode(jSONObject, "设备信息 / " + str + " / 值");
                        FillModifier fill = SizeModifiers.fillWidth;
                        // The row carries a test tag with its index, such as management-info-row-0
                        // for the first field.
                        ModifierChain rowModifier = TagModifiers.tagged(fill, "management-info-row-" + i2, composer, 6);
                        LayoutPolicy boxPolicy = TransitionDefaults.specFor(DisplayConstants.boxAlignment, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentLocals();
                        ModifierChain materialized = ModifierNodes.materialize(composer, rowModifier);
                        // Node setup follows a fixed order: start a reusable node, create or reuse
                        // it depending on whether the composer is inserting, then update the
                        // measure policy, locals, key hash and modifier before any children.
                        composer.startReusableNode();
                        boolean inserting = composer.inserting;
                        NodeFactory factory = LayoutNodes.factory;
                        if (inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = DisplayConstants.setMeasurePolicy;
                        ComposeHelpers.update(setPolicy, composer, boxPolicy);
                        NodeSetter setLocals = DisplayConstants.setLocals;
                        ComposeHelpers.update(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = DisplayConstants.setKeyHash;
                        ComposeHelpers.update(setKeyHash, composer, keyHashValue);
                        ComposeHelpers.commitKeyHash(composer);
                        NodeSetter setModifier = DisplayConstants.setModifier;
                        ComposeHelpers.update(setModifier, composer, materialized);
                        // With flag set, label and value are stacked in a column 4 apart;
                        // otherwise they sit in a row 12 apart, with the value weighted to take
                        // the remaining width.
                        if (z) {
                            composer.startReplaceGroup(1601713034);
                            ModifierChain padded = PaddingModifiers.padded(fill, JsonValues.floatValue(labelNode, "x"), 12.0f);
                            ColumnPolicy columnPolicy = PainterHelper.columnPolicy(new SpacedAlignedArrangement(4.0f, true, new SpacingAlignment(8)), DisplayConstants.columnAlignment, composer, 6);
                            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
                            LocalsMap locals2 = composer.currentLocals();
                            ModifierChain materialized2 = ModifierNodes.materialize(composer, padded);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposeHelpers.update(setPolicy, composer, columnPolicy);
                            ComposeHelpers.update(setLocals, composer, locals2);
                            ComposeUtils.setKeyHash(keyHash2, composer, setKeyHash, composer);
                            ComposeHelpers.update(setModifier, composer, materialized2);
                            ComposeHelpers.textLabel(labelNode, null, null, false, 0, 0, composer, 0, 62);
                            // The value text is the list entry at the same index as the field
                            // name.
                            ComposeHelpers.textLabel(valueNode, fill, (String) list.get(i2), true, 1, 0, composer, 27696, 32);
                            // endGroup(true) closes the inner layout node and endGroup(false)
                            // closes the replace group around it.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1601724877);
                            ModifierChain padded2 = PaddingModifiers.padded(fill, JsonValues.floatValue(labelNode, "x"), 12.0f);
                            RowPolicy rowPolicy = ImageLoaders.rowPolicy(new SpacedAlignedArrangement(12.0f, true, new SpacingAlignment(8)), DisplayConstants.rowAlignment, composer, 54);
                            int keyHash3 = Long.hashCode(composer.compoundKeyHash);
                            LocalsMap locals3 = composer.currentLocals();
                            ModifierChain materialized3 = ModifierNodes.materialize(composer, padded2);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposeHelpers.update(setPolicy, composer, rowPolicy);
                            ComposeHelpers.update(setLocals, composer, locals3);
                            ComposeUtils.setKeyHash(keyHash3, composer, setKeyHash, composer);
                            ComposeHelpers.update(setModifier, composer, materialized3);
                            ComposeHelpers.textLabel(labelNode, null, null, false, 0, 0, composer, 0, 62);
                            String rowValue = (String) list.get(i2);
                            ComposeHelpers.textLabel(valueNode, new WeightModifier(1.0f, true), rowValue, true, 1, 6, composer, 27648, 0);
                            composer.endGroup(true);
                            composer.endGroup(false);
                        }
                        // Dividers follow only the first four rows and are numbered 1 to 4 by i3,
                        // so none trails the last row; the else branch opens and closes an empty
                        // group of its own.
                        if (i2 < 4) {
                            composer.startReplaceGroup(-1885683546);
                            JSONObject dividerNode = CommonUtils.findNode(jSONObject, "设备信息 / 分隔线 " + i3);
                            AlignmentValue alignment = DisplayConstants.dividerAlignment;
                            // The divider is an empty box aligned in its parent, filling the width
                            // and inset by the divider node's x, with its height and fill colour
                            // read from the same node.
                            TransitionDefaults.emptyBox(BoxLayout.background(SizeModifiers.height(PaddingModifiers.paddedWithDefaults(BoxScopeRef.INSTANCE.align(ModifierCompanion.INSTANCE, alignment).then(fill), JsonValues.floatValue(dividerNode, "x"), 0.0f, 2), JsonValues.floatValue(dividerNode, "height")), JsonValues.colorValue(dividerNode, "fill"), Shapes.rectangle), composer, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1885410622);
                            composer.endGroup(false);
                        }
                        // Closes the row node opened for this field before the index advances.
                        composer.endGroup(true);
                        i2 = i3;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                ActionBinding modifier2 = (ActionBinding) obj4;
                Function0 supplier2 = (Function0) obj5;
                ModifierChain modifierChain = (ModifierChain) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                // When the caller has not supplied the modifier's change state, it is computed
                // here: 4 if the modifier changed, 2 if it did not.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(modifierChain) ? 4 : 2;
                }
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 0x13) != 18)) {
                    // The button is enabled only when flag is true and state holds a non-null
                    // value; the modifier's change bits are shifted three places into the button's
                    // own flag positions.
                    TextStyles.actionButton("保存", modifierChain, false, z && modifier2.getValue() != null, false, 48.0f, 0.0f, 0, 0.0f, false, null, null, null, null, false, 0.0f, supplier2, composer2, ((intValue2 << 3) & 0x70) | 0x30006, 0, 65492);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                String str2 = (String) obj4;
                Function0 supplier3 = (Function0) obj5;
                ModifierChain modifierChain2 = (ModifierChain) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.changed(modifierChain2) ? 4 : 2;
                }
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 0x13) == 18 ? false : z2)) {
                    // Same pattern as variant 1, but the label comes from data and enablement
                    // depends on flag alone.
                    TextStyles.actionButton(str2, modifierChain2, false, this.flag, false, 48.0f, 0.0f, 0, 0.0f, false, null, null, null, null, false, 0.0f, supplier3, composer3, ((intValue3 << 3) & 0x70) | 0x30000, 0, 65492);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
            }
            default: {
                Tab tab = (Tab) obj4;
                ComposableLambda2 composableLambda2 = (ComposableLambda2) obj5;
                RenderScope columnScopeHost = (RenderScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 0x11) != 16)) {
                    // A movable group keyed by the tab lets this content keep its state when the
                    // tabs change order.
                    composer4.startMovableGroup(38754825, tab);
                    // TextStyles.palette.select(flag) picks the palette the tab content is drawn
                    // with.
                    BoxLayout.provideTheme(TextStyles.palette.select(z), composableLambda2, composer4, 8);
                    composer4.endGroup(false);
                } else {
                    composer4.skipToGroupEnd();
                }
                break;
            }
        }
        return unit;
    }
}
