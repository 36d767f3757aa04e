/*
 * Composes a card as a row: a filled box followed by a weighted settings row whose body is a
 * CardBodyContent built from the captured fields. Geometry comes from three JSON objects read with
 * JsonReader. sizeJson gives the minimum height; positionJson gives the x offset, the box size and
 * the fill color; offsetJson gives the y offset and is also handed to the body. The card is
 * composed only when composer.S(...) returns true, and composer.V() runs otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import org.json.JSONObject;

public final class JsonCardContent implements Function3 {
    public final JSONObject sizeJson;
    public final JSONObject positionJson;
    public final JSONObject offsetJson;
    public final float radius;
    public final boolean isVisible;
    public final float width;
    public final float height;
    public final String title;
    public final JSONObject valueText;
    public final String value;

    public JsonCardContent(JSONObject sizeJson, JSONObject positionJson, JSONObject offsetJson, float radius, boolean isVisible, float width, float height, String title, JSONObject valueText, String value) {
        this.sizeJson = sizeJson;
        this.positionJson = positionJson;
        this.offsetJson = offsetJson;
        this.radius = radius;
        this.isVisible = isVisible;
        this.width = width;
        this.height = height;
        this.title = title;
        this.valueText = valueText;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composable, Object composer2, Object obj) {
        RenderScope render = (RenderScope) composable;
        Composer composer = (Composer) composer2;
        int intValue = ((Integer) obj).intValue();
        render.getClass();
        if (composer.S(intValue & 1, (intValue & 17) != 16)) {
            ModifierChain modifier = UiEditHelpersKt.heightIn(UiEditHelpersKt.fillModifier, JsonReader.getFloat(sizeJson, "height"), 0.0f, 2);
            JSONObject json2 = positionJson;
            JSONObject json3 = offsetJson;
            // The x offset comes from positionJson and the y offset from offsetJson, so the two
            // values live in different objects.
            ModifierChain offsetModifier = LayoutUtil.offset(modifier, JsonReader.getFloat(json2, "x"), JsonReader.getFloat(json3, "y"));
            VerticalBias imageConfig = DisplayConstants.rowAlignment;
            float spacing = radius;
            // radius becomes the horizontal gap between the box and the settings row.
            SpacedAlignedArrangement spacedAlignedArrangement = new SpacedAlignedArrangement(spacing, true, new SpacingAlignment(8));
            BitmapPainter measurePolicy = ImageLoaders.measurePolicy(spacedAlignedArrangement, imageConfig, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            LocalMap locals = composer.m();
            ModifierChain materialized = BackHandlerKt.materialize(composer, offsetModifier);
            ColorPalette.instance.getClass();
            composer.e0();
            if (composer.S) {
                composer.l(ApplierNode.nodeFactory);
            } else {
                composer.n0();
            }
            // Node setup order is measure policy, locals, key hash, UiHelpers.sync, then the
            // modifier.
            UiHelpers.set(DisplayConstants.setMeasurePolicy, composer, measurePolicy);
            UiHelpers.set(DisplayConstants.setLocals, composer, locals);
            UiHelpers.set(DisplayConstants.setKeyHash, composer, hashCode);
            UiHelpers.sync(composer);
            UiHelpers.set(DisplayConstants.setModifier, composer, materialized);
            float fillWidth = JsonReader.getFloat(json2, "width");
            float fillHeight = JsonReader.getFloat(json2, "height");
            // The box is sized by positionJson's width and height and filled with its fill color
            // in a rectangle shape.
            FillBox.render(Backgrounds.background(UiEditHelpersKt.size(ModifierCompanion.empty, fillWidth, fillHeight), JsonReader.getColor(json2, "fill"), ShapeDefaults.rectangle), composer, 0);
            boolean visible = isVisible;
            float cardWidth = width;
            float cardHeight = height;
            // The settings row takes the remaining width with weight 1 and fill true. Its content
            // handle, under key -1577386207, wraps the captured visibility, size, offsetJson,
            // title and value fields.
            ComposeHelpersKt.SettingsRow(new WeightModifier(1.0f, true), null, ComposeHelpersKt.getOrCreateHandle(-1577386207, new CardBodyContent(visible, cardWidth, cardHeight, json3, title, valueText, value), composer), composer, 3072, 6);
            composer.r(true);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
