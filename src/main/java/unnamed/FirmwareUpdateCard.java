/*
 * Composable content lambda that lays out a firmware update section as a column. It shows a
 * description line chosen from three texts. When the device is not already on the latest version,
 * it adds a bordered card of version rows followed by a notice. Texts come from JSON string tables
 * passed through the theme's translator; the gap and row heights come from the config JSON. invoke
 * follows the Compose group protocol: every startReplaceGroup or startReusableNode is closed by an
 * end in the same branch, and a skipped pass jumps straight to skipToGroupEnd.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.json.JSONObject;

public final class FirmwareUpdateCard implements Function2 {
    /**
     * Source of the layout numbers read with JsonReader.readFloat, namely "gap" and
     * "versionCardHeight".
     */
    public final JSONObject config;
    /**
     * When true, only the description is shown, built from latestJson; the card and the notice are
     * left out.
     */
    public final boolean latest;
    public final NativeProductEnvironment theme;
    public final JSONObject latestJson;
    public final String latestVersion;
    public final String targetVersion;
    public final JSONObject firmwareJson;
    public final String currentVersion;
    /**
     * Switches the notice between the warning texts with a "warning" style and the unavailable
     * texts with no style.
     */
    public final boolean hasWarning;

    public FirmwareUpdateCard(JSONObject config, boolean latest, NativeProductEnvironment theme, JSONObject latestJson, String latestVersion, String targetVersion, JSONObject firmwareJson, String currentVersion, boolean hasWarning) {
        this.config = config;
        this.latest = latest;
        this.theme = theme;
        this.latestJson = latestJson;
        this.latestVersion = latestVersion;
        this.targetVersion = targetVersion;
        this.firmwareJson = firmwareJson;
        this.currentVersion = currentVersion;
        this.hasWarning = hasWarning;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any Throwable, including a checked JSONException from getString, is rethrown unchanged
        // through sneakyThrow.
        try {
            NativeProductEnvironment nativeProductEnvironment = this.theme;
            Translator translator = nativeProductEnvironment.translator;
            Composer composer = (Composer) obj;
            int changed = (Integer) obj2;
            // shouldExecute receives bit 0 of changed and whether the low two bits differ from 2.
            // When it returns false, the whole body is skipped with skipToGroupEnd.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                JSONObject jSONObject = this.config;
                jSONObject.getClass();
                float gap = JsonReader.readFloat(jSONObject, "gap");
                // Children are spaced by the config's gap, and the column uses start horizontal
                // alignment.
                SpacedAlignedArrangement spacedAlignedArrangement = new SpacedAlignedArrangement(gap, true, new SpacingAlignment(8));
                HorizontalAlignment start = DisplayConstants.start;
                LayoutPolicy policy = ColumnLayouts.columnMeasurePolicy(spacedAlignedArrangement, start, composer, 0);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals locals = composer.currentLocals();
                ModifierChain modifier = ModifierMaterializer.materializeModifier(composer, ModifierCompanion.INSTANCE);
                // Node emission: the existing layout node is reused when recomposing and a new one
                // is created when inserting. Then the measure policy, locals, key hash and
                // modifier are set in that order.
                composer.startReusableNode();
                NodeFactory nodeFactory = LayoutNodes.nodeFactory;
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater setMeasurePolicy = DisplayConstants.setMeasurePolicy;
                UiHelpers.set(setMeasurePolicy, composer, policy);
                NodeUpdater setLocals = DisplayConstants.setLocals;
                UiHelpers.set(setLocals, composer, locals);
                Integer keyHashValue = keyHash;
                NodeUpdater setKeyHash = DisplayConstants.setKeyHash;
                UiHelpers.set(setKeyHash, composer, keyHashValue);
                UiHelpers.updateKeyHash(composer);
                NodeUpdater setModifier = DisplayConstants.setModifier;
                UiHelpers.set(setModifier, composer, modifier);
                boolean latest = this.latest;
                String latestVersion = this.latestVersion;
                String targetVersion = this.targetVersion;
                JSONObject firmwareJson = this.firmwareJson;
                String b;
                // The description is chosen as follows. Latest uses latest.description formatted
                // with latestVersion. Otherwise, a non-null targetVersion gives firmware.available
                // formatted with the current and target versions. Failing both,
                // firmware.unavailable.description is translated with no arguments.
                if (latest) {
                    String string = this.latestJson.getString("latest.description");
                    string.getClass();
                    b = translator.format(string, latestVersion);
                } else if (targetVersion != null) {
                    String string2 = firmwareJson.getString("firmware.available");
                    string2.getClass();
                    b = translator.format(string2, this.currentVersion, targetVersion);
                } else {
                    String string3 = firmwareJson.getString("firmware.unavailable.description");
                    string3.getClass();
                    b = translator.translate(string3);
                }
                FillElement fillWidth = SizeModifiers.fillMaxWidth;
                ModifierChain descriptionModifier = TagModifiers.withTag(fillWidth, "firmware-description", composer, 54);
                long textColor = nativeProductEnvironment.textColor();
                FontLoader tokens = nativeProductEnvironment.tokens;
                TextStyles.text(b, descriptionModifier, 13.0f, 0, textColor, 0, 0.0f, true, false, null, false, 0, 0.0f, null, composer, 12583296, 0, 16232);
                // Only the non-latest state builds the card. The else branch opens and closes an
                // empty replace group under its own key, so both branches emit a group.
                if (!latest) {
                    composer.startReplaceGroup(1454279940);
                    // The border colour is read once and used both by the remembered drawBehind
                    // lambda and by the divider between version rows.
                    long b3 = tokens.color("base-tokens", "colors.border.default");
                    ModifierChain p = ProductUtils.background(fillWidth, tokens.color("base-tokens", "colors.surface.content"), RoundedShapes.rounded(16.0f));
                    // The drawing lambda is remembered and rebuilt only when the border colour has
                    // changed or nothing has been remembered yet.
                    boolean f = composer.changedLong(b3);
                    Object N = composer.rememberedValue();
                    if (f || N == ComposerConstants.EMPTY) {
                        N = new IndexedLongFunction(3, b3);
                        composer.updateRememberedValue(N);
                    }
                    // The card stacks a rounded 16 content-surface background, the border drawn
                    // behind it, the firmware-version-card tag and padding.
                    ModifierChain U = LayoutUtil.padding(TagModifiers.withTag(AppUiUtils.drawBehind(p, (Function1) N), "firmware-version-card", composer, 48), 18.0f, 0.0f, 2);
                    LayoutPolicy cardPolicy = ColumnLayouts.columnMeasurePolicy(LayoutDefaults.topArrangement, start, composer, 0);
                    int cardKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals cardLocals = composer.currentLocals();
                    ModifierChain cardModifier = ModifierMaterializer.materializeModifier(composer, U);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    UiHelpers.set(setMeasurePolicy, composer, cardPolicy);
                    UiHelpers.set(setLocals, composer, cardLocals);
                    HashCombiner.setCompositeKeyHash(cardKeyHash, composer, setKeyHash, composer);
                    UiHelpers.set(setModifier, composer, cardModifier);
                    String string4 = firmwareJson.getString("firmware.current");
                    string4.getClass();
                    // Each version row gets half of versionCardHeight; for example, a height of 96
                    // gives 48 per row, so two rows fill it together.
                    ProductUtils.versionRow(string4, this.currentVersion, false, JsonReader.readFloat(jSONObject, "versionCardHeight") / 2.0f, composer, 384);
                    // A target version adds a divider 1 high and a second row. Without one, an
                    // empty replace group with a different key is emitted instead.
                    if (targetVersion != null) {
                        composer.startReplaceGroup(-661408116);
                        Spacers.spacer(ProductUtils.background(SizeModifiers.height(fillWidth, 1.0f), b3, LayoutDefaults.rectangleShape), composer, 0);
                        String string5 = firmwareJson.getString("firmware.target");
                        string5.getClass();
                        ProductUtils.versionRow(string5, targetVersion, true, JsonReader.readFloat(jSONObject, "versionCardHeight") / 2.0f, composer, 384);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-661167866);
                        composer.end(false);
                    }
                    // Closes the card node opened by the second startReusableNode.
                    composer.end(true);
                    composer.startReplaceGroup(2125156820);
                    // The notice always follows the card on the non-latest path.
                    boolean z = this.hasWarning;
                    String string6 = firmwareJson.getString(z ? "firmware.warning.title" : "firmware.unavailable");
                    string6.getClass();
                    String string7 = firmwareJson.getString(z ? "firmware.warning.body" : "firmware.unavailable.description");
                    string7.getClass();
                    ProductUtils.notice(string6, string7, false, z ? "warning" : null, composer, 0, 0);
                    composer.end(false);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1455710869);
                    composer.end(false);
                }
                // Closes the outer column node opened at the top.
                composer.end(true);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
