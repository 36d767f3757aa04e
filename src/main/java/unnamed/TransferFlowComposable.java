/*
 * The composable body of a transfer screen laid out from JSON. It emits a layout node, draws the
 * header text, then an optional transfer circle, a progress card with nested content, and an
 * optional information card. Vertical gaps come from each element's y and height, so the column
 * reproduces the absolute positions in the JSON. The information card is a deep copy whose y
 * values are shifted to line up with a card on the add-flow finding page, and that copy is
 * remembered per information string.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import java.util.ArrayList;

import org.json.JSONObject;

public final class TransferFlowComposable implements Function2 {
    /**
     * Layout numbers are read from these objects by key, such as y, width and height. transferJson
     * may be null, while headerJson, progressJson and pageJson are dereferenced during
     * composition.
     */
    public final JSONObject headerJson;
    public final JSONObject transferJson;
    public final ProductMediaPresentation circleStyle;
    public final JSONObject progressJson;
    public final JSONObject pageJson;
    public final JSONObject findingJson;
    public final JSONObject extraJson;
    public final double scale;
    public final JSONObject statusJson;
    public final JSONObject footerJson;
    public final JSONObject actionJson;
    public final ArrayList flowItems;
    public final Function0 onAction;
    public final NativeProductEnvironment strings;

    public TransferFlowComposable(JSONObject headerJson, JSONObject transferJson, ProductMediaPresentation circleStyle, JSONObject progressJson, JSONObject pageJson, JSONObject findingJson, JSONObject extraJson, double scale, JSONObject statusJson, JSONObject footerJson, JSONObject actionJson, ArrayList flowItems, Function0 onAction, NativeProductEnvironment strings) {
        super();

        this.headerJson = headerJson;

        this.transferJson = transferJson;

        this.circleStyle = circleStyle;

        this.progressJson = progressJson;

        this.pageJson = pageJson;

        this.findingJson = findingJson;

        this.extraJson = extraJson;

        this.scale = scale;

        this.statusJson = statusJson;

        this.footerJson = footerJson;

        this.actionJson = actionJson;

        this.flowItems = flowItems;

        this.onAction = onAction;

        this.strings = strings;
    }

    @Override
    public final Object invoke(Object target, Object bitmask) {
        try {
            Composer composer = (Composer) target;
            int changed = (Integer) bitmask;

            // When skipIfUnchanged returns false, the whole body is skipped with skipToGroupEnd.
            if (composer.skipIfUnchanged(changed & 0x1, (changed & 3) != 2)) {
                ColorToken token = SizeModifiers.DEFAULT_TOKEN;
                HorizontalAlign options = DisplayConstants.DEFAULT_OPTIONS;
                ColumnMeasurePolicy painter = PainterHelper.rememberPainter(ComposeRunner.defaultKey, options, composer, 48);

                int hashCode = Long.hashCode(composer.uniqueId);
                ApplierHandle applier = composer.getApplier();
                ModifierChain modifier = DeviceDialogComposablesKt.rememberModifierCached(composer, token);

                ColorPalette.current.getClass();

                // The node is created while the composer is inserting and reused afterwards; the
                // slot updates below refresh its painter, applier, hash and modifier.
                composer.startReusableNode();

                if (composer.inserting) {
                    composer.createNode(ApplierNode.FACTORY);
                } else {
                    composer.useNode();
                }

                UiHelpers.rememberOrUpdate(DisplayConstants.PAINTER_SLOT, composer, painter);
                UiHelpers.rememberOrUpdate(DisplayConstants.APPLIER_SLOT, composer, applier);
                Integer integer = hashCode;

                UiHelpers.rememberOrUpdate(DisplayConstants.HASH_SLOT, composer, integer);
                UiHelpers.finishGroup(composer);

                UiHelpers.rememberOrUpdate(DisplayConstants.MODIFIER_SLOT, composer, modifier);

                JSONObject header = headerJson;
                header.getClass();

                ComposeHelpersKt2.DrawLabelText(header, token, null, true, 0.0f, 0.0f, 0, null, false, null, composer, 3120, 1012);

                JSONObject transfer = transferJson;
                ProductMediaPresentation circle = circleStyle;
                JSONObject progress = progressJson;

                // With a transfer section, one spacer sits above the circle and one below it.
                // Without it, a single spacer spans from the header's bottom to the progress top.
                // Each branch opens its own group key.
                if (transfer != null) {
                    composer.startReplaceableGroup(1965477805);

                    float offset = JsonValues.getFloat(transfer, "y");

                    // Gap is the next element's y minus the previous y minus the previous height:
                    // header y 20, height 40 and transfer y 100 give a spacer of 40.
                    SizeModifier spacer = SizeModifiers.withOffsetY(ModifierCompanion.INSTANCE, offset - JsonValues.getFloat(header, "y") - JsonValues.getFloat(header, "height"));
                    DecoderBase.Spacer(composer, spacer);

                    ComposeHelpersKt2.MediaCircle(circle.prepared, JsonValues.getFloat(transfer, "width"), "transfer-circle", composer, 384);

                    progress.getClass();

                    SizeModifier spacer2 = SizeModifiers.withOffsetY(ModifierCompanion.INSTANCE, JsonValues.getFloat(progress, "y") - JsonValues.getFloat(transfer, "y") - JsonValues.getFloat(transfer, "height"));
                    DecoderBase.Spacer(composer, spacer2);

                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(-767871655);
                    progress.getClass();
                    DecoderBase.Spacer(composer, SizeModifiers.withOffsetY(ModifierCompanion.INSTANCE, (JsonValues.getFloat(progress, "y") - JsonValues.getFloat(header, "y")) - JsonValues.getFloat(header, "height")));
                    composer.endReplaceableGroup(false);
                }

                ModifierChain progressTag = TagModifiers.withTag(ModifierCompanion.INSTANCE, "transfer-progress", composer, 54);

                // The progress card's content lambda captures the remaining JSON, scale, style,
                // items and onAction, and is cached under a fixed key.
                ComposableLambda2 content = ComposeHelpersKt.getOrCreateHandle(296846446, new ChartLabelLayer(progress, findingJson, extraJson, scale, circleStyle, statusJson, footerJson, actionJson, flowItems, onAction), composer);

                ComposeHelpersKt2.SettingsCard(progress, progressTag, content, composer, 384, 0);

                JSONObject information = pageJson.optJSONObject("information");
                // When information is absent, an empty group with its own key is still opened and
                // closed.
                if (information == null) {
                    composer.startReplaceableGroup(1968843939);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(1968843940);

                    // The spacer spans from the progress card's bottom to the information card's
                    // top.
                    DecoderBase.Spacer(composer, SizeModifiers.withOffsetY(ModifierCompanion.INSTANCE, (JsonValues.getFloat(information, "y") - JsonValues.getFloat(progress, "y")) - JsonValues.getFloat(progress, "height")));

                    // The information's string form is the cache key: the adjusted copy is rebuilt
                    // only when that string changes or the slot is still empty, and the remembered
                    // copy is used otherwise.
                    String key = information.toString();

                    boolean changedInfo = composer.changed(key);
                    Object cached = composer.nextSlot();

                    if (changedInfo || cached == ComposerConstants.EMPTY) {
                        // Copying through the string form means the y shifts below change only the
                        // copy, never pageJson's own object.
                        JSONObject copy = new JSONObject(information.toString());
                        cached = copy;

                        JSONObject resource = strings.assets.getResource("add-flow");

                        JSONObject pages = resource.getJSONObject("pages");

                        JSONObject finding = pages.getJSONObject("finding");
                        finding.getClass();

                        // Shift the copied card so it lines up with the card in the finding page.
                        float offset = JsonValues.getFloat((JSONObject) ComposeHelpersKt2.childList(ComposeHelpersKt2.findNode(finding, "\u53cd\u9988 / \u4fe1\u606f\u5361")).get(0), "y") - JsonValues.getFloat((JSONObject) ComposeHelpersKt2.childList(copy).get(0), "y");

                        // Example: a finding-page card whose first child is at y 300 and a copy
                        // whose first child is at y 250 give an offset of 50, which is added to
                        // the y of every node in the copy.
                        ArrayList items = ComposeHelpersKt2.allNodes(copy);
                        int size = items.size();
                        int index = 0;

                        while (index < size) {
                            Object item = items.get(index);
                            index++;

                            JSONObject jsonObject2 = (JSONObject) item;

                            jsonObject2.put("y", Float.valueOf(JsonValues.getFloat(jsonObject2, "y") + offset));
                        }

                        composer.remember(cached);
                    }

                    ComposeHelpersKt2.InformationCard((JSONObject) cached, null, null, false, composer, 0, 14);
                    composer.endReplaceableGroup(false);
                }

                composer.endReplaceableGroup(true);
            } else {
                composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Any throwable, checked ones included, leaves invoke unwrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is not checked at run time, so the original throwable is thrown as it is;
        // the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
