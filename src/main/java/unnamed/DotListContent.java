/*
 * Composable body that emits a row holding two child nodes. The first is a box of width dotWidth
 * that centers a filled circle sized by the config's dotSize. The second is a column, weighted to
 * take the remaining width, that draws one label per item. Each node goes through the same
 * sequence: start a reusable node, create it on insert or reuse it, then set the measure policy,
 * composition locals, key hash and modifier. The end calls close the nodes innermost first, and
 * spacing, insets and text sizes are read from the style JSON.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class DotListContent implements Function3 {
    public final JSONObject style;
    public final float dotWidth;
    public final JSONObject fillStyle;
    public final List items;
    public final String firstText;
    public final String secondaryText;
    public final boolean showDivider;

    public DotListContent(JSONObject config, float dotSize, JSONObject fillStyle, List items, String primaryText, String secondaryText, boolean showDivider) {
        this.style = config;
        this.dotWidth = dotSize;
        this.fillStyle = fillStyle;
        this.items = items;
        this.firstText = primaryText;
        this.secondaryText = secondaryText;
        this.showDivider = showDivider;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Any Throwable is rethrown unchanged through sneakyThrow, including a checked
        // JSONException from a missing key, so invoke needs no throws clause.
        try {
            RenderScope scope = (RenderScope) p1;
            Composer composer = (Composer) p2;
            int changed = (Integer) p3;
            scope.getClass();
            // Runs unless the masked change bits equal 16, in which case the group is skipped.
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                JSONObject config = this.style;
                float horizontalInset = UiSupport.getFloat(config, "horizontalInset");
                float verticalInset = UiSupport.getFloat(config, "verticalInset");
                ModifierCompanion base = ModifierCompanion.instance;
                // Row padding comes from the horizontalInset and verticalInset keys.
                ModifierChain insetModifier = CoroutineLauncher.insetPadding(base, horizontalInset, verticalInset);
                float dotTextGap = UiSupport.getFloat(config, "dotTextGap");
                // The row's children are spaced by dotTextGap.
                Painter rowPolicy = ImageLoaders.rememberPainter(new SpacedAlignedArrangement(dotTextGap, true, new SpacingAlignment(8)), DisplayConstants.ROW_ALIGNMENT, composer, 0);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                ApplierHandle rowLocals = composer.currentComposition();
                ModifierChain rowModifier = DeviceDialogComposablesKt.rememberModifierCached(composer, insetModifier);
                composer.startReusableNode();
                NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
                // First composition inserts a new node; recomposition reuses the node already in
                // the slot table.
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                UiHelpers.setProperty(DisplayConstants.PAINTER_KEY, composer, rowPolicy);
                UiHelpers.setProperty(DisplayConstants.COMPOSITION_KEY, composer, rowLocals);
                UiHelpers.setProperty(DisplayConstants.HASH_KEY, composer, Integer.valueOf(rowHash));
                UiHelpers.commitHash(composer);
                UiHelpers.setProperty(DisplayConstants.MODIFIER_KEY, composer, rowModifier);

                // Dot
                ModifierChain boxModifier = SizeModifiers.size(base, this.dotWidth);
                MeasurePolicy boxPolicy = TransitionDefaults.specFor(DisplayConstants.CENTER, false);
                int boxHash = Long.hashCode(composer.compoundKeyHash);
                ApplierHandle boxLocals = composer.currentComposition();
                ModifierChain boxNodeModifier = DeviceDialogComposablesKt.rememberModifierCached(composer, boxModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                UiHelpers.setProperty(DisplayConstants.PAINTER_KEY, composer, boxPolicy);
                UiHelpers.setProperty(DisplayConstants.COMPOSITION_KEY, composer, boxLocals);
                CommonHelpers.updateCompositeHash(boxHash, composer, DisplayConstants.HASH_KEY, composer);
                UiHelpers.setProperty(DisplayConstants.MODIFIER_KEY, composer, boxNodeModifier);
                TransitionDefaults.Header(BoxLayout.drawBackground(SizeModifiers.square(base, UiSupport.getFloat(config, "dotSize")), UiSupport.getColor(this.fillStyle, "fill"), ShapeDefaults.CIRCLE), composer, 0);
                // Closes the box node before the column starts, so the column becomes the row's
                // second child.
                composer.end(true);

                // Text column
                WeightModifier textStyle = new WeightModifier(1.0F, true);
                float titleBodyGap = UiSupport.getFloat(config, "titleBodyGap");
                VerticalPainter columnPolicy = PainterHelper.createPainter(new SpacedAlignedArrangement(titleBodyGap, true, new SpacingAlignment(8)), DisplayConstants.COLUMN_ALIGNMENT, composer, 0);
                int columnHash = Long.hashCode(composer.compoundKeyHash);
                ApplierHandle columnLocals = composer.currentComposition();
                ModifierChain columnModifier = DeviceDialogComposablesKt.rememberModifierCached(composer, textStyle);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                UiHelpers.setProperty(DisplayConstants.PAINTER_KEY, composer, columnPolicy);
                UiHelpers.setProperty(DisplayConstants.COMPOSITION_KEY, composer, columnLocals);
                CommonHelpers.updateCompositeHash(columnHash, composer, DisplayConstants.HASH_KEY, composer);
                UiHelpers.setProperty(DisplayConstants.MODIFIER_KEY, composer, columnModifier);
                // Group for the item loop, closed by end(false) once the loop finishes.
                composer.startReplaceGroup(-936881184);
                Iterator iterator = this.items.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    // index goes negative only after wrapping past Integer.MAX_VALUE items.
                    if (index < 0) {
                        ComposeHelpersKt.throwIndexOverflow();
                        throw null;
                    }
                    JSONObject entry = (JSONObject) item;
                    String text;
                    // Item 0 takes firstText and every later item takes secondaryText; a null
                    // override falls back to that item's own text. With items a, b and c,
                    // firstText X and secondaryText null, the labels are X, b's text and c's text.
                    if (index == 0) {
                        text = this.firstText;
                    } else {
                        text = this.secondaryText;
                    }
                    if (text == null) {
                        text = entry.getString("text");
                    }
                    // Every label uses the same fontSize and lineHeight from config and the same
                    // showDivider flag.
                    ComposeHelpersKt2.DrawLabelText(entry, null, text, true, UiSupport.getFloat(config, "fontSize"), UiSupport.getFloat(config, "lineHeight"), 0, null, this.showDivider, null, composer, 3072, 706);
                    index = nextIndex;
                }
                // Ends the loop group, then the column node, then the row node. A missing or
                // reordered end would leave the composer's groups unbalanced.
                composer.end(false);
                composer.end(true);
                composer.end(true);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
