/*
 * Composable lambda that draws one text string inside a Box layout node whose size, colours and
 * type come from a JSONObject. Mode 0 draws a dialog title in a box at least the JSON's
 * titleMinimumHeight tall. Any other mode draws a box filled with the JSON's fill colour and
 * styles the text from the first text layer. Both modes emit the node by hand in the same order:
 * start a reusable node, create or reuse it, set its measure policy, locals, key hash and
 * modifier, draw the text, then end the node.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import org.json.JSONObject;

public final class JsonLayerLambda implements Function2 {
    public final int mode;

    public final JSONObject json;

    public final String text;

    public JsonLayerLambda(JSONObject json, String text, int mode) {
        this.mode = mode;
        this.json = json;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke cannot declare checked exceptions, so a JSONException from a missing field is
        // rethrown unchanged through sneakyThrow.
        try {
            int mode = this.mode;
            Unit unit = Unit.INSTANCE;
            ComposeShape composeShape = ApplierNode.NODE_FACTORY;
            JSONObject jSONObject = this.json;
            switch (mode) {
                case 0: {
                    Composer composer2 = (Composer) obj;
                    int changed = (Integer) obj2;
                    // The low bits of changed decide whether the body runs or the whole group is
                    // skipped to its end.
                    if (composer2.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        SizeModifier baseModifier = SizeModifiers.DEFAULT_SIZE;
                        jSONObject.getClass();
                        // The test tag lets UI tests find the title box.
                        ModifierChain titleModifier = ProductUtils.testTag(SizeModifiers.heightIn(baseModifier, ColorUtil.readFloat(jSONObject, "titleMinimumHeight"), 0.0F, 2), "dialog-title");
                        MeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(LayoutConstants.TITLE_ALIGNMENT, false);
                        // The key hash and locals are read before the node starts, so they can be
                        // stored on the node below.
                        int keyHash = Long.hashCode(composer2.compoundKeyHash);
                        ApplierHandle localMap = composer2.currentCompositionLocalMap();
                        ModifierChain materialized = DeviceDialogComposablesKt.rememberModifierCached(composer2, titleModifier);
                        ColorPalette.INSTANCE.getClass();
                        composer2.startReusableNode();
                        // A new node is created only while the composer is inserting; on
                        // recomposition the existing node is reused and only its properties are
                        // updated.
                        if (composer2.inserting) {
                            composer2.createNode(composeShape);
                        } else {
                            composer2.useNode();
                        }
                        UiHelpers.rememberOrUpdate(LayoutConstants.SET_MEASURE_POLICY, composer2, measurePolicy);
                        UiHelpers.rememberOrUpdate(LayoutConstants.SET_LOCAL_MAP, composer2, localMap);
                        Integer keyHashValue = keyHash;
                        UiHelpers.rememberOrUpdate(LayoutConstants.SET_COMPOSITE_KEY_HASH, composer2, keyHashValue);
                        UiHelpers.updateCompositeKeyHash(composer2);
                        UiHelpers.rememberOrUpdate(LayoutConstants.SET_MODIFIER, composer2, materialized);
                        // The title is drawn at size 18 and weight 700, using the box's base
                        // modifier.
                        TextStyles.renderText(this.text, baseModifier, 18.0F, 700, 0L, 0, 0.0F, false, true, null, false, 0, 0.0F, null, composer2,
                                100666800, 0, 16112);
                        // Closes the node opened by startReusableNode, which keeps the composer's
                        // group nesting balanced.
                        composer2.end(true);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
                default: {
                    Composer composer2 = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer2.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        jSONObject.getClass();
                        // Only the first text layer is read, so any later layers affect neither
                        // style nor position.
                        JSONObject textItem = (JSONObject) CollectionUtils.first(JsonNodes.textLayers(jSONObject));
                        float width = ColorUtil.readFloat(jSONObject, "width");
                        float height = ColorUtil.readFloat(jSONObject, "height");
                        // The box takes the JSON's width and height, a rectangular background in
                        // its fill colour, and padding taken from the text layer's x value.
                        ModifierChain boxModifier = LayoutUtil.padding(ProductUtils.background(SizeModifiers.size(ModifierCompanion.INSTANCE, width, height), ColorUtil.readColor(jSONObject, "fill"), RectangleShape.INSTANCE),
                                ColorUtil.readFloat(textItem, "x"), 0.0F, 2);
                        MeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(LayoutConstants.TEXT_ALIGNMENT, false);
                        int keyHash = Long.hashCode(composer2.compoundKeyHash);
                        ApplierHandle localMap = composer2.currentCompositionLocalMap();
                        ModifierChain materialized = DeviceDialogComposablesKt.rememberModifierCached(composer2, boxModifier);
                        ColorPalette.INSTANCE.getClass();
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(composeShape);
                        } else {
                            composer2.useNode();
                        }
                        UiHelpers.rememberOrUpdate(LayoutConstants.SET_MEASURE_POLICY, composer2, measurePolicy);
                        UiHelpers.rememberOrUpdate(LayoutConstants.SET_LOCAL_MAP, composer2, localMap);
                        Integer keyHashValue = keyHash;
                        UiHelpers.rememberOrUpdate(LayoutConstants.SET_COMPOSITE_KEY_HASH, composer2, keyHashValue);
                        UiHelpers.updateCompositeKeyHash(composer2);
                        UiHelpers.rememberOrUpdate(LayoutConstants.SET_MODIFIER, composer2, materialized);
                        float fontSize = ColorUtil.readFloat(textItem, "fontSize");
                        // getInt throws JSONException when fontWeight is missing or is not a
                        // number.
                        int weight = textItem.getInt("fontWeight");
                        float lineHeight = ColorUtil.readFloat(textItem, "lineHeight");
                        long fill = ColorUtil.readColor(textItem, "fill");
                        // Size, weight, line height and colour all come from the text layer, not
                        // from the outer object.
                        TextStyles.renderText(this.text, null, fontSize, weight, fill, 3, lineHeight, false, false, null, true, 0, 0.0F, null, composer2, 0, 6, 15234);
                        composer2.end(true);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
