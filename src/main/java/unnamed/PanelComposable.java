/*
 * Emits a padded column holding a toggleable row with an automatic label and a switch, then a
 * full-width box in the fallback border colour, then an apk label and a pressable privacy label.
 * The runtime calls invoke with the scope, the Composer and the changed flags, and invoke either
 * emits this tree or skips the group. Sizes come from the config JSON, strings from the texts
 * JSON, colours from the NativeProductEnvironment and the theme, and the toggle state from the
 * AppUpdateViewModel.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.json.JSONObject;

public final class PanelComposable implements Function3 {
    /**
     * Read for the dp keys panelInset, compactActionHeight and rowGap.
     */
    public final JSONObject config;
    /**
     * Sets the spacing between the column's children; the panelInset key in config sets the
     * column's padding instead.
     */
    public final float panelInset;
    public final AppUpdateViewModel toggle;
    public final NativeProductEnvironment colors;
    /**
     * Must hold the keys automatic, apk and privacy; JSONObject.getString throws JSONException for
     * a missing one.
     */
    public final JSONObject texts;
    public final UpdateChecker links;
    public final Function0 privacyAction;

    public PanelComposable(JSONObject config, float panelInset, AppUpdateViewModel toggle, NativeProductEnvironment colors, JSONObject texts, UpdateChecker links, Function0 privacyAction) {
        this.config = config;
        this.panelInset = panelInset;
        this.toggle = toggle;
        this.colors = colors;
        this.texts = texts;
        this.links = links;
        this.privacyAction = privacyAction;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // The catch lets a JSONException from a missing text key leave invoke, whose Function3
        // signature declares no checked exceptions.
        try {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // (changed & 0x11) != 16 is false only when bit 0x10 is set and bit 0x01 is clear:
            // changed = 16 gives false, so the composer may skip, while 17 or 0 gives true.
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                ModifierRoot root = SizeModifiers.empty;
                JSONObject config = this.config;
                ModifierChain padded = CoroutineLauncher.padding(root, JsonReader.readDp(config, "panelInset"));
                SpacingAlignment contentScale = new SpacingAlignment(8);
                float spacing = this.panelInset;
                BitmapPainter columnPolicy = PainterHelper.measurePolicy(new SpacedAlignedArrangement(spacing, true, contentScale), DisplayConstants.horizontalAlignment, composer, 0);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap localMap = composer.currentLocalMap();
                ModifierChain columnModifier = UiTokens.materialize(composer, padded);
                ComposeUiNode.companion.getClass();
                // Opens the column's node; the row node opened later must close first, so the two
                // end(true) calls close row then column.
                composer.startReusableNode();
                boolean inserting = composer.inserting;
                Function0 nodeFactory = NodeFactories.layoutNode;
                // A new node is created on first composition and the existing one is reused on
                // recomposition; the Updater.set calls below write into whichever node is current,
                // so they must follow this choice.
                if (inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                LayoutNodeSetter setPolicy = DisplayConstants.setMeasurePolicy;
                Updater.set(setPolicy, composer, columnPolicy);
                LayoutNodeSetter setLocalMap = DisplayConstants.setLocalMap;
                Updater.set(setLocalMap, composer, localMap);
                Integer boxedKeyHash = keyHash;
                LayoutNodeSetter setKeyHash = DisplayConstants.setKeyHash;
                Updater.set(setKeyHash, composer, boxedKeyHash);
                Updater.applyKeyHash(composer);
                LayoutNodeSetter setModifier = DisplayConstants.setModifier;
                Updater.set(setModifier, composer, columnModifier);
                // The row starts from the bare modifier root, not from padded, with height bounds
                // taken from compactActionHeight.
                ModifierChain sized = SizeModifiers.heightRange(root, JsonReader.readDp(config, "compactActionHeight"), 0.0F, 2);
                AppUpdateViewModel toggle = this.toggle;
                boolean isEnabled = toggle.isEnabled();
                Function1 callback = new NoInspectorInfo(2);
                // The function reference to toggle.enable is rebuilt only when toggle is a
                // different instance or the slot still holds the empty sentinel, so the same
                // handler object reaches the row across recompositions.
                boolean toggleChanged = composer.changed(toggle);
                Object onToggle = composer.rememberedValue();
                if (toggleChanged || onToggle == ComposerConstants.empty) {
                    onToggle = new ViewModelFunctionReference(1, toggle, AppUpdateViewModel.class, "enable", "enable(Z)V", 0, 0, 2);
                    composer.updateRememberedValue(onToggle);
                }
                // The whole row carries the toggle, taking toggle.isEnabled() as its current state
                // and onToggle as its handler.
                ModifierChain rowBase = MpegTables.toggleable(sized, isEnabled, callback, (Function1) (of0) onToggle);
                float rowGap = JsonReader.readDp(config, "rowGap");
                SpacingAlignment contentScale2 = new SpacingAlignment(8);
                LayoutPolicy rowPolicy = ColumnKt.measurePolicy(new SpacedAlignedArrangement(rowGap, true, contentScale2), DisplayConstants.verticalAlignment, composer, 48);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap rowLocalMap = composer.currentLocalMap();
                ModifierChain rowModifier = UiTokens.materialize(composer, rowBase);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setPolicy, composer, rowPolicy);
                Updater.set(setLocalMap, composer, rowLocalMap);
                ComposeUtils.updateAndRecord(rowKeyHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, rowModifier);
                JSONObject texts = this.texts;
                String string = texts.getString("automatic");
                TextStyles.text(string, new WeightModifier(1.0F, true), 14.0F, 700, 0L, 0, 0.0F, true, false, null, false, 0, 0.0F, null,
                        composer, 12586368, 0, 16240);
                boolean isEnabled2 = toggle.isEnabled();
                NativeProductEnvironment colors = this.colors;
                // Enabled colours come straight from colors and ColorValue; each disabled colour
                // is a theme token given its token opacity and then passed to compositeOver with
                // the current scheme's surface.
                long checkedTrack = colors.getSelectedForeground();
                long checkedThumb = ColorValue.white;
                long uncheckedTrack = colors.resources.lookupColor("base-tokens", "colors.control.secondary");
                long uncheckedBorder = colors.getFallbackBorder();
                long uncheckedThumb = colors.getSecondary();
                // This transparent border fills both the checked and the disabled-checked border
                // slots of ToggleSwitchColors.
                long border = ColorValue.transparent;
                long checkedIcon = ThemeColors.resolve(UiTokens.selectedIconColor, composer);
                long uncheckedIcon = ThemeColors.resolve(UiTokens.unselectedIconColor, composer);
                long handleColor = ThemeColors.resolve(UiTokens.disabledSelectedHandleColor, composer);
                long fadedHandle = ColorValue.withAlpha(UiTokens.disabledSelectedHandleOpacity, handleColor);
                ThemeLocal schemeLocal = ThemeColors.localScheme;
                long disabledCheckedThumb = JsonReader.compositeOver(fadedHandle, ((ColorPalette) composer.consume(schemeLocal)).surface);
                long trackColor = ThemeColors.resolve(UiTokens.disabledSelectedTrackColor, composer);
                // One opacity is shared by the disabled checked track, the disabled unchecked
                // track and the disabled unchecked border.
                float trackOpacity = UiTokens.disabledTrackOpacity;
                long disabledCheckedTrack = JsonReader.compositeOver(ColorValue.withAlpha(trackOpacity, trackColor), ((ColorPalette) composer.consume(schemeLocal)).surface);
                long iconColor = ThemeColors.resolve(UiTokens.disabledSelectedIconColor, composer);
                long disabledCheckedIcon = JsonReader.compositeOver(ColorValue.withAlpha(UiTokens.disabledSelectedIconOpacity, iconColor), ((ColorPalette) composer.consume(schemeLocal)).surface);
                long uncheckedHandleColor = ThemeColors.resolve(UiTokens.disabledUnselectedHandleColor, composer);
                long disabledUncheckedThumb = JsonReader.compositeOver(ColorValue.withAlpha(UiTokens.disabledUnselectedHandleOpacity, uncheckedHandleColor), ((ColorPalette) composer.consume(schemeLocal)).surface);
                long disabledUncheckedTrack = JsonReader.compositeOver(ColorValue.withAlpha(trackOpacity, ThemeColors.resolve(UiTokens.disabledUnselectedTrackColor, composer)), ((ColorPalette) composer.consume(schemeLocal)).surface);
                long disabledUncheckedBorder = JsonReader.compositeOver(ColorValue.withAlpha(trackOpacity, ThemeColors.resolve(UiTokens.disabledUnselectedTrackOutlineColor, composer)), ((ColorPalette) composer.consume(schemeLocal)).surface);
                long uncheckedIconColor = ThemeColors.resolve(UiTokens.disabledUnselectedIconColor, composer);
                long disabledUncheckedIcon = JsonReader.compositeOver(ColorValue.withAlpha(UiTokens.disabledUnselectedIconOpacity, uncheckedIconColor), ((ColorPalette) composer.consume(schemeLocal)).surface);
                // The switch receives null in place of a change handler; toggling is wired only on
                // the row modifier above.
                ToggleSwitch.render(isEnabled2, null, false, new ToggleSwitchColors(checkedThumb, checkedTrack, border, checkedIcon, uncheckedThumb, uncheckedTrack, uncheckedBorder, uncheckedIcon,
                        disabledCheckedThumb, disabledCheckedTrack, border, disabledCheckedIcon, disabledUncheckedThumb, disabledUncheckedTrack, disabledUncheckedBorder, disabledUncheckedIcon), composer, 48);
                // Closes the row before the box and labels, so they become siblings of the row
                // inside the column.
                composer.end(true);
                DecoderBase.box(composer, BoxLayout.background(SizeModifiers.fillWidth(root, 1.0F), colors.getFallbackBorder(), MpegTables.defaultShape));
                this.links.getClass();
                String string2 = texts.getString("apk");
                TextStyles.text(string2, null, 13.0F, 0, 0L, 0, 0.0F, true, false, null, false, 0, 0.0F, null, composer, 12583296, 0,
                        16250);
                String string3 = texts.getString("privacy");
                DialogMotionKt.PressableText(string3, null, 0.0F, false, this.privacyAction, composer, 3072, 6);
                // Closes the column node opened first.
                composer.end(true);
            } else {
                // Skipping leaves the nodes emitted earlier unchanged.
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed, and
        // the erased cast lets the original exception propagate; the return type lets callers
        // write throw sneakyThrow(thrown).
        throw (T) thrown;
    }
}
