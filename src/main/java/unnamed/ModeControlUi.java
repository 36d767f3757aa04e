/*
 * Composable UI pieces for a lighting-style mode control, each built on the composer's
 * restart-group pattern. A bitmask records which arguments changed, the body is skipped when
 * nothing did, and a restart block is saved holding the original arguments. previewPanel lays out
 * a column with a title, a header surface and a reset chip, then calls settingsPanel with its
 * flags remapped. settingsPanel builds six mode labels through modeControlLabel and sizes the
 * choice grid from their measured words. PageList and PageRow render rows through
 * labelWithSubtitle. modeLabelKeys is the static state shared between settingsPanel and
 * modeControlLabel.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class ModeControlUi {
    /**
     * modeControlLabel reads these six keys by mode number minus one. settingsPanel asks for modes
     * 1 through 6, so each key is used once per panel.
     */
    public static final List modeLabelKeys = ComposeHelpersKt.listOfVarargs(new String[]{"", "", "", "", "", ""});
    /**
     * Four label-key groups holding seven, five, five and five entries.
     */
    public static final List choiceLabelGroups = ComposeHelpersKt.listOfVarargs(new List[]{ComposeHelpersKt.listOfVarargs(new String[]{"", "", "", "", "", "", ""}), ComposeHelpersKt.listOfVarargs(new String[]{"", "", "", "", ""}), ComposeHelpersKt.listOfVarargs(new String[]{"", "", "", "", ""}), ComposeHelpersKt.listOfVarargs(new String[]{"", "", "", "", ""})});

    public static final void iconPreview(int i, int iconRes, float size, ModifierChain modifier, ComposableLambda2 content, Composer composer, int changed) {
        // The group key must be matched by the endRestartGroup call below, which runs on both the
        // execute and the skip branch.
        composer.startRestartGroup(-1757299769);
        // Each parameter has a three-bit slot starting at bit 1. iconRes sits in the second slot
        // (32 means changed, 16 means the same) and size in the third (256 or 128). The other
        // parameters contribute only through the caller's changed bits.
        int dirty = (composer.changed(iconRes) ? 32 : 16) | changed | (composer.changed(size) ? 256 : 128);
        // The body runs when bit 0 forces it or when any checked slot lacks its "same" bit. Only
        // when every checked slot reads "same" does skipToGroupEnd reuse the previous output.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            ComposeHelpersKt.SettingsRow(modifier.then(SizeModifiers.FillSize), null, ComposeHelpersKt.getOrCreateHandle(2002654109, new IconPreviewContent(iconRes, size, i, content), composer), composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
        // The scope can be re-run on its own. Its block gets the original arguments and the
        // caller's changed value, not dirty, so a re-run recomputes the comparisons.
        if (endRestartGroup != null) {
            endRestartGroup.block = new ProductRenderLambda(i, iconRes, size, modifier, content, changed);
        }
    }

    /**
     * Draws one pressable colour button. Its press scale is animated, its tag is keyed by i, and
     * its callbacks are cached and rebuilt only when the inputs they capture change.
     */
    public static final void pressableButton(int i, long smearColor, String label, boolean destructive, boolean custom, boolean uniformPressFeedback, Function0 action, Composer composer, int changed) {
        composer.startRestartGroup(-1331693009);
        // Slots in argument order are i (4/2), smearColor (32/16), label (256/128), destructive
        // (2048/1024), custom (16384/8192), uniformPressFeedback (131072/65536) and action
        // (1048576/524288); the larger value of each pair means changed.
        int dirty = changed | (composer.changed(i) ? 4 : 2) | (composer.changed(smearColor) ? 32 : 16) | (composer.changed(label) ? 256 : 128) | (composer.changed(destructive) ? 2048 : 1024) | (composer.changed(custom) ? 16384 : 8192) | (composer.changed(uniformPressFeedback) ? 131072 : 65536) | (composer.changedInstance(action) ? 1048576 : 524288);
        boolean colorKeyed = true;
        // Mask 0x92493 checks slots 0 to 6, which are the seven compared arguments plus the force
        // bit.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            NativeProductEnvironment current = (NativeProductEnvironment) composer.consume(TextStyles.ThemeLocal);
            boolean isEnabled = (Boolean) composer.consume(TextStyles.ThemeStaticLocal);
            ToggleState rememberEnabledState = DecoderBase.rememberEnabledState(composer);
            // The target scale is 1.0 while disabled. When enabled it comes from a resource float,
            // with custom choosing the icon-press value over the action-press one. The spring's
            // stiffness is 1100 and its damping ratio is 42 / (2 × √1100), which is 42 / 66.33 ≈
            // 0.633, so it is slightly underdamped.
            AnimationValue animationValue = AnimationHelper.animateFloat(!rememberEnabledState.getEnabled() ? 1.0F
                    : custom ? current.resources.getFloatValue("base-motion", "scales.pressIconAndMore")
                    : current.resources.getFloatValue("surface-continuity", "actionPress.scale"),
                    ParamsFactory.createSpring(42.0F / (2.0F * (float) Math.sqrt(1100.0)), 1100.0F, null, composer, 48, 4), "fixed-color-press",
                    composer, 3072);
            // The tag includes the index, so i = 3 gives "light-color-3".
            ModifierChain withTag = TagModifiers.withTag(SizeModifiers.size(ModifierCompanion.Default, 44.0F), "light-color-" + i, composer, 6);
            // These are destructive's slot bits. 2048 means it changed, and both changed2 and
            // changed5 reuse this value.
            int destructiveBits = dirty & 0x1c00;
            // ColorStyleAction is rebuilt when i ((dirty & 0xe) == 4), destructive, the theme
            // instance or label ((dirty & 0x380) == 256) changes. The non-short-circuit | makes
            // composer.changedInstance run on every pass.
            boolean changed2 = (dirty & 0xe) == 4 | (destructiveBits == 2048 | composer.changedInstance(current)) | (dirty & 0x380) == 256;
            // Remembered slots are read in call order, and EMPTY marks a slot that has never been
            // written. Adding, removing or reordering these reads shifts which cached object each
            // one returns.
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (changed2 || rememberedValue == empty) {
                rememberedValue = new ColorStyleAction(destructive, current, i, label);
                composer.updateRememberedValue(rememberedValue);
            }
            // The modifier order is tag, then the style callback, then clickable with the enabled
            // state, then the highlight when custom is set.
            ModifierChain highlighted = DecoderBase.applyHighlight(DecoderBase.clickable(ModifierCallbacks.withCallback(withTag, (Function1) rememberedValue), rememberEnabledState, false, composer, 0, 2), custom, composer);
            Object rememberedValue2 = composer.rememberedValue();
            // The interaction tracker is created only on first composition and is never rebuilt
            // for later argument changes.
            InteractionTracker interactions = (InteractionTracker) (rememberedValue2 == empty ? ComposeUtils.rememberNew(composer) : rememberedValue2);
            ActionConfig emptySpec = new ActionConfig(0);
            // PressHandler is rebuilt when the static enabled flag or action changes. For action,
            // (dirty & 0x380000) == 1048576 means changed.
            boolean changed3 = composer.changed(isEnabled) | (0x380000 & dirty) == 1048576;
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = new PressHandler(isEnabled, action, 4);
                composer.updateRememberedValue(rememberedValue3);
            }
            ModifierChain createLayout = ComposeLayout.createLayout(highlighted, interactions, custom, emptySpec, (Function0) rememberedValue3, 8);
            // The scale callback captures the animated value, so it is rebuilt whenever that value
            // or the theme changes.
            boolean changed4 = composer.changedInstance(current) | composer.changed(animationValue);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed4 || rememberedValue4 == empty) {
                rememberedValue4 = new CardPressCallback(current, animationValue, 6);
                composer.updateRememberedValue(rememberedValue4);
            }
            ModifierChain withClickHandler = AppUiUtils.modifierWithCallback(createLayout, (Function1) rememberedValue4);
            // DrawRing is rebuilt on a change to destructive, uniformPressFeedback ((dirty &
            // 0x70000) == 131072), the theme or smearColor. colorKeyed is always true, so the last
            // term reduces to smearColor's slot reading 32.
            boolean changed5 = destructiveBits == 2048 | (0x70000 & dirty) == 131072 | composer.changedInstance(current) | ((dirty & 0x70) != 32 ? false : colorKeyed);
            Object rememberedValue5 = composer.rememberedValue();
            if (changed5 || rememberedValue5 == empty) {
                DrawRing drawRing = new DrawRing(uniformPressFeedback, destructive, current, smearColor);
                composer.updateRememberedValue(drawRing);
                rememberedValue5 = drawRing;
            }
            // The finished chain, including the draw callback, is handed to Header as its
            // modifier.
            TransitionDefaults.Header(AppUiUtils.withClickHandler(withClickHandler, (Function1) rememberedValue5), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScanEffectInvoker(i, smearColor, label, destructive, custom, uniformPressFeedback, action, changed);
        }
    }

    /**
     * Lays out a horizontally scrolling strip of colours. Its sizes and visible count come from
     * the "fixed-color-strip" JSON resource, and its scroll physics are rebuilt when the screen
     * density changes.
     */
    public static final void colorStrip(ArrayList colorList, List labelList, int selectedIndex, boolean darkMode, boolean enabled, Function1 onColorSelected, Composer composer, int changed) {
        // The try block exists so that checked exceptions, such as JSONException from loadJson or
        // getInt, are rethrown unchanged through sneakyThrow.
        try {
            composer.startRestartGroup(-989182824);
            // Slots are colorList (4/2), labelList (32/16), selectedIndex (256/128), darkMode
            // (2048/1024), enabled (16384/8192) and onColorSelected (131072/65536).
            int dirty = changed | (composer.changedInstance(colorList) ? 4 : 2) | (composer.changedInstance(labelList) ? 32 : 16) | (composer.changed(selectedIndex) ? 256 : 128)
                    | (composer.changed(darkMode) ? 2048 : 1024) | (composer.changed(enabled) ? 16384 : 8192) | (composer.changedInstance(onColorSelected) ? 131072 : 65536);
            boolean overflowing = false;
            if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
                JSONObject loadJson = ((NativeProductEnvironment) composer.consume(TextStyles.ThemeLocal)).resources.loadJson("fixed-color-strip");
                // getInt throws JSONException if visibleCount is missing, and that exception
                // leaves through the catch below.
                int visibleCount = loadJson.getInt("visibleCount");
                // The strip is overflowing only when there are more colours than fit: 7 colours
                // with visibleCount 5 gives true, while 5 colours gives false.
                if (colorList.size() > visibleCount) {
                    overflowing = true;
                }
                DataHolder rememberCarouselState = AppUiUtils.rememberCarouselState(composer);
                float density = ((Density) composer.consume(LocalValues.DensityLocal)).getDensity();
                boolean densityChanged = composer.changed(density);
                Object rememberedValue = composer.rememberedValue();
                EmptyMarker empty = ComposerConstants.EMPTY;
                // Inertia depends on density, so a density change replaces it. Otherwise the same
                // instance carries across compositions.
                if (densityChanged || rememberedValue == empty) {
                    rememberedValue = new Inertia(density, true);
                    composer.updateRememberedValue(rememberedValue);
                }
                Inertia inertia = (Inertia) rememberedValue;
                boolean densityChanged2 = composer.changed(density);
                Object rememberedValue2 = composer.rememberedValue();
                // The smoother gets the same density keying, in its own remembered slot read after
                // Inertia's.
                if (densityChanged2 || rememberedValue2 == empty) {
                    rememberedValue2 = new DampedValueSmoother(density);
                    composer.updateRememberedValue(rememberedValue2);
                }
                DampedValueSmoother smoother = (DampedValueSmoother) rememberedValue2;
                // The row fills the available size, is padded only top and bottom by topInset and
                // bottomInset, and is fixed at viewportHeight. The content lambda receives every
                // value computed above.
                ComposeHelpersKt.SettingsRow(TagModifiers.withTag(SizeModifiers.withHeight(LayoutUtil.paddingOf(SizeModifiers.FillSize, 0.0F, JsonValues.readFloat(loadJson, "topInset"), 0.0F, JsonValues.readFloat(loadJson, "bottomInset"), 5),
                        JsonValues.readFloat(loadJson, "viewportHeight")), "light-color-strip", composer, 48), null,
                        ComposeHelpersKt.getOrCreateHandle(114217582, new ShelfRowContent(overflowing, loadJson, visibleCount, selectedIndex, rememberCarouselState, density, inertia, smoother, colorList, labelList, darkMode, enabled, onColorSelected), composer), composer,
                        3072, 6);
            } else {
                composer.skipToGroupEnd();
            }
            ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
            if (endRestartGroup != null) {
                endRestartGroup.block = new ComposableContent(colorList, labelList, selectedIndex, darkMode, enabled, onColorSelected, changed);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Column with a title, a 24-unit surface holding the device header, a reset chip, and the
     * settings panel beneath them.
     */
    public static final void previewPanel(ProductDeviceSettings deviceSettings, boolean enabled, boolean resetEnabled, Function0 resetAction, Function1 onTextRead, Function1 onTextStore, Function1 onTextWrite, Function1 onMoreOptionsClick, boolean connected,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1374610225);
        // Slots 0 to 7 compare deviceSettings through onMoreOptionsClick. Bits 25 and 26
        // (0x6000000) are set without any comparison.
        int dirty = changed | (composer.changedInstance(deviceSettings) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16) | (composer.changed(resetEnabled) ? 256 : 128) | (composer.changedInstance(resetAction) ? 2048 : 1024)
                | (composer.changedInstance(onTextRead) ? 16384 : 8192) | (composer.changedInstance(onTextStore) ? 131072 : 65536) | (composer.changedInstance(onTextWrite) ? 1048576 : 524288)
                | (composer.changedInstance(onMoreOptionsClick) ? 8388608 : 4194304) | 0x6000000;
        int connectedBits;
        // connected sits in the slot at bits 28 to 30. It reads "same" (268435456) when it is
        // defaulted through defaults bit 0x200 or unchanged, and "changed" (536870912) otherwise.
        if ((defaults & 0x200) == 0 && composer.changed(connected)) {
            connectedBits = 536870912;
        } else {
            connectedBits = 268435456;
        }
        int dirty2 = dirty | connectedBits;
        // The mask checks the force bit and the low bit of slots 0 to 9 against their "same"
        // pattern.
        if (composer.shouldExecute(dirty2 & 1, (0x12492493 & dirty2) != 306783378)) {
            composer.startDefaults();
            // If the caller forces a run and defaults are still valid, default computation is
            // skipped. connected's slot is still cleared when it was defaulted.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x200) != 0) {
                    // 0x8fffffff clears bits 28 to 30, which is connected's slot.
                    dirty2 &= 0x8fffffff;
                }
            } else if ((defaults & 0x200) != 0) {
                dirty2 &= 0x8fffffff;
                // The default for connected is enabled, so calling with defaults 0x200 and enabled
                // = true makes connected true.
                connected = enabled;
            }
            composer.endDefaults();
            LayoutPolicy columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.defaultVertical, DisplayConstants.DEFAULT_ALIGNMENT, composer, 0);
            int getId = Long.hashCode(composer.compositeKeyHash);
            ApplierHandle currentApplier = composer.currentApplier();
            ModifierCompanion modifierDefault = ModifierCompanion.Default;
            ModifierChain materialized = ModifierMaterializer.rememberModifierCached(composer, modifierDefault);
            // startNode must be paired with endGroup(true) after the children. On first insertion
            // a new node is created, and after that the existing one is reused.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ApplierNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            // These setters apply the measure policy, applier, composite key hash and modifier to
            // the node before its children are emitted.
            NodeUpdater.set(DisplayConstants.SetMeasurePolicy, composer, columnMeasurePolicy);
            NodeUpdater.set(DisplayConstants.SetApplier, composer, currentApplier);
            Integer keyHash = getId;
            NodeUpdater.set(DisplayConstants.SetCompositeKeyHash, composer, keyHash);
            UiHelpers.applyUpdate(composer);
            NodeUpdater.set(DisplayConstants.SetModifier, composer, materialized);
            LayoutUtil.label("", TagModifiers.withTag(modifierDefault, "light-preview-title", composer, 54), composer, 6, 0);
            DecoderBase.Spacer(composer, SizeModifiers.withHeight(modifierDefault, 12.0F));
            LayoutUtil.Surface(null, 24.0F, ComposeHelpersKt.getOrCreateHandle(-1276816917, new PreviewHeader(deviceSettings), composer), composer, 432, 1);
            int shifted = dirty2 >> 3;
            // The chip's flags are built by moving bits. connected's slot moves from bits 28 to 30
            // down to 4 to 6, so a changed bit 29 becomes 32. resetAction's slot moves from bits
            // 10 to 12 to 7 to 9, and slot 0 is fixed at 6.
            LayoutUtil.Chip(dirty2 >> 24 & 0x70 | 6 | shifted & 0x380, resetAction, composer, "", connected);
            // Slots 0 to 2 pass through unchanged. The slots of onTextRead through
            // onMoreOptionsClick shift down by one slot to line up with callback through
            // callback4, which drops resetAction's slot.
            settingsPanel(deviceSettings, enabled, resetEnabled, onTextRead, onTextStore, onTextWrite, onMoreOptionsClick, composer, dirty2 & 0x3fe | shifted & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted | shifted & 0x380000);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContentLayoutLambda(deviceSettings, enabled, resetEnabled, resetAction, onTextRead, onTextStore, onTextWrite, onMoreOptionsClick, connected, changed, defaults);
        }
    }

    /**
     * Computes the mode, palette and colour indices, plus the choice width and row height from the
     * measured labels, then hands them all to the lighting-mode content.
     */
    public static final void settingsPanel(ProductDeviceSettings deviceSettings, boolean enabled, boolean highlighted, Function1 callback, Function1 callback2, Function1 callback3, Function1 callback4, Composer composer, int changed) {
        try {
            composer.startRestartGroup(1190057064);
            int dirty;
            // A parameter is compared only when the caller left its slot at zero. Otherwise the
            // caller's own changed or same answer is kept.
            if ((changed & 6) == 0) {
                dirty = (composer.changedInstance(deviceSettings) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            if ((changed & 0x30) == 0) {
                dirty |= composer.changed(enabled) ? 32 : 16;
            }
            if ((changed & 0x180) == 0) {
                dirty |= composer.changed(highlighted) ? 256 : 128;
            }
            if ((changed & 0xc00) == 0) {
                dirty |= composer.changedInstance(callback) ? 2048 : 1024;
            }
            if ((changed & 0x6000) == 0) {
                dirty |= composer.changedInstance(callback2) ? 16384 : 8192;
            }
            if ((0x30000 & changed) == 0) {
                dirty |= composer.changedInstance(callback3) ? 131072 : 65536;
            }
            if ((0x180000 & changed) == 0) {
                dirty |= composer.changedInstance(callback4) ? 1048576 : 524288;
            }
            if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
                NativeProductEnvironment current = (NativeProductEnvironment) composer.consume(TextStyles.ThemeLocal);
                FontLoader resources = current.resources;
                Session2 rememberSession = LayoutUtil.rememberSession(composer);
                Density density = (Density) composer.consume(LocalValues.DensityLocal);
                // Font scales of 1.35 and above count as large font, so 1.3 is not large and 1.35
                // is.
                boolean largeFont = density.getFontScale() >= 1.35F;
                int mode;
                // A null deviceSettings falls back to mode 0 with palette and colour index 0.
                // Otherwise mode must be a valid index into both palettes and colors.
                if (deviceSettings != null) {
                    mode = deviceSettings.mode;
                } else {
                    mode = 0;
                }
                int paletteIndex = deviceSettings != null ? ((Number) deviceSettings.palettes.get(mode)).intValue() : 0;
                int colorIndex = deviceSettings != null ? ((Number) deviceSettings.colors.get(mode)).intValue() : 0;
                JSONArray palettes = resources.loadJson("help-template").getJSONObject("tokens").getJSONArray("palettes");
                JSONObject typography = resources.loadJson("localization").getJSONObject("englishTypography");
                float horizontalInset = JsonValues.readFloat(typography, "choiceHorizontalInset");
                // The range runs from 1 to 6 in steps of 1, so six labels are built, one per entry
                // of modeLabelKeys.
                SteppedIntRange range = new SteppedIntRange(1, 6, 1);
                ArrayList modeOptions = new ArrayList<>(ComposeHelpersKt.sizeOrDefault(range));
                Iterator rangeIterator = range.iterator();
                while (true) {
                    IntSequenceIterator sequenceIterator = (IntSequenceIterator) rangeIterator;
                    if (!sequenceIterator.hasMore) {
                        break;
                    }
                    modeOptions.add(modeControlLabel(current, sequenceIterator.nextInt(), true));
                }
                // The number of measureTextWidth calls depends on how many words the labels split
                // into, so they are wrapped in their own replaceable group.
                composer.startReplaceableGroup(1183571745);
                ArrayList words = new ArrayList<>();
                int optionCount = modeOptions.size();
                int optionIndex = 0;
                while (optionIndex < optionCount) {
                    Object option = modeOptions.get(optionIndex);
                    optionIndex++;
                    ListUtils.addAll(words, StringUtil.split((String) option, new char[]{}, 6));
                }
                Iterator wordIterator = words.iterator();
                if (!wordIterator.hasNext()) {
                    ThrowingAdapter.throwNoSuchElement();
                    return;
                }
                // The widest word is found at size 14 and weight 700 by taking the maximum over
                // all words. With no words, the code calls throwNoSuchElement instead.
                float widestWord = DialogMotionKt.measureTextWidth((String) wordIterator.next(), 14.0F, 700, composer, 3504, 16);
                while (wordIterator.hasNext()) {
                    widestWord = Math.max(widestWord, DialogMotionKt.measureTextWidth((String) wordIterator.next(), 14.0F, 700, composer, 3504, 16));
                }
                composer.endGroup(false);
                // The choice width is the widest word plus the inset on both sides, so an inset of
                // 12 and a widest word of 60 give 84.
                float choiceWidth = 2.0F * horizontalInset + widestWord;
                Iterator optionIterator = modeOptions.iterator();
                if (!optionIterator.hasNext()) {
                    ThrowingAdapter.throwNoSuchElement();
                    return;
                }
                // maxLines ends as the largest number of words in any single label.
                int maxLines = StringUtil.split((String) optionIterator.next(), new char[]{}, 6).size();
                while (optionIterator.hasNext()) {
                    int lines = StringUtil.split((String) optionIterator.next(), new char[]{}, 6).size();
                    if (maxLines < lines) {
                        maxLines = lines;
                    }
                }
                // Worked example: with line factor 1.2, maxLines 2, fontSize 14 and fontScale 1,
                // textHeight is 33.6. The one gap adds 14 × 0.12 = 1.68, giving 35.28. A vertical
                // inset of 8 brings this to 51.28, which rounds up to 52. If that is below
                // modeControlHeight, the height is raised to it.
                float fontSize = FontSizes.toFloat(TextStyles.textStyle(current, 14.0F, 700, 0L, 0.0F, 0.0F, 60).style.size);
                float controlHeight = JsonValues.readFloat(typography, "modeControlHeight");
                float textHeight = resources.getManifest().lineHeightFactor() * maxLines * fontSize;
                float scaledTextHeight = density.getFontScale() * textHeight;
                // Decremented so that the extra spacing counts the gaps between lines rather than
                // the lines themselves.
                maxLines--;
                float contentHeight = density.getFontScale() * (maxLines * 14.0F * 0.12F) + scaledTextHeight;
                float rowHeight = Math.max(controlHeight, (float) Math.ceil(JsonValues.readFloat(typography, "modeControlVerticalInset") * 2.0F + contentHeight));
                LayoutUtil.Surface(TagModifiers.withTag(ModifierCompanion.Default, "light-settings-panel", composer, 54), 0.0F,
                        ComposeHelpersKt.getOrCreateHandle(765109206,
                        new LightingModeContent(current, mode, largeFont, choiceWidth, paletteIndex, typography, palettes, horizontalInset, colorIndex, enabled, highlighted, callback3, deviceSettings, rememberSession, callback4, rowHeight, callback,
                        modeOptions, callback2, resources), composer), composer, 384, 2);
            } else {
                composer.skipToGroupEnd();
            }
            ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
            if (endRestartGroup != null) {
                endRestartGroup.block = new MediaFrameComposer(deviceSettings, enabled, highlighted, callback, callback2, callback3, callback4, changed);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows a bold label next to a medium-weight subtitle in a row at least 20 units tall. Each
     * text width is measured and padded by one pixel.
     */
    public static final void labelWithSubtitle(String label, String subtitle, ModifierChain modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-785077244);
        // label is not compared here and reaches the body only through the caller's bits. subtitle
        // uses slot 1 and modifier slot 2.
        int dirty = (composer.changed(subtitle) ? 32 : 16) | changed;
        // defaults bit 4 means modifier was not supplied. Its slot is then marked static (0x180),
        // and ModifierCompanion.Default replaces it inside the body.
        int modifierDefault = defaults & 4;
        ModifierChain modifierChain;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifierChain = modifier;
        } else if ((changed & 0x180) == 0) {
            modifierChain = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            modifierChain = modifier;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                modifierChain = ModifierCompanion.Default;
            }
            NativeProductEnvironment current = (NativeProductEnvironment) composer.consume(TextStyles.ThemeLocal);
            // One pixel expressed in layout units, for example 1 / 2.75 ≈ 0.364 at density 2.75.
            // Adding it to each measured width keeps the text from being cut short by rounding.
            float onePixel = 1.0F / ((Density) composer.consume(LocalValues.DensityLocal)).getDensity();
            float f = DialogMotionKt.measureTextWidth(label, 13.0F, 700, composer, 438, 24) + onePixel;
            float f2 = DialogMotionKt.measureTextWidth(subtitle, 13.0F, 500, composer, dirty >> 3 & 0xe | 0x1b0, 24) + onePixel;
            // A NaN minimum width leaves the width unconstrained, while the minimum height is 20.
            ComposeHelpersKt.SettingsRow(SizeModifiers.sizeIn(modifierChain.then(SizeModifiers.FillSize), Float.NaN, 20.0F), DisplayConstants.CENTER, ComposeHelpersKt.getOrCreateHandle(806101850, new SettingSummaryRow(f, f2, label, subtitle, current), composer), composer,
                    3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the resolved modifier and the original defaults, so a re-run
            // does not default the modifier a second time.
            endRestartGroup.block = new LabelUpdate(label, subtitle, modifierChain, changed, defaults);
        }
    }

    /**
     * Maps a 1-based mode index to display text. It tries the per-language label overrides first,
     * then a special off-label table for one key, and finally the translator.
     */
    public static final String modeControlLabel(NativeProductEnvironment current, int index, boolean preferLocalized) {
        try {
            LanguageTag language = current.language;
            String languageTag = language.languageTag;
            Translator strings = current.strings;
            // The index is 1-based. An index of 1 gives the first key, while 0 or 7 gives null and
            // falls back to the translator.
            String str = (String) CollectionStrings.getOrNull(index - 1, modeLabelKeys);
            if (str == null) {
                return strings.lookupSimplified("");
            }
            JSONObject loadJson = current.resources.loadJson("localization");
            if (preferLocalized) {
                JSONObject labels;
                // English uses englishModeControlLabels. Every other language looks up its
                // languageTag inside localizedModeControlLabels. The opt calls give null instead
                // of throwing when either object is absent.
                if (language == LanguageTag.English) {
                    labels = loadJson.optJSONObject("englishModeControlLabels");
                } else {
                    JSONObject localizedLabels = loadJson.optJSONObject("localizedModeControlLabels");
                    if (localizedLabels != null) {
                        labels = localizedLabels.optJSONObject(languageTag);
                    } else {
                        labels = null;
                    }
                }
                if (labels != null && labels.has(str)) {
                    String simplified = labels.getString(str);
                    return simplified;
                }
            }
            // For this one key, the label comes from lightModeOffLabels for the language, with the
            // translator's text as the fallback. getJSONObject throws if that table is missing.
            if (str.equals("")) {
                String simplified = loadJson.getJSONObject("lightModeOffLabels").optString(languageTag, strings.lookupSimplified(str));
                return simplified;
            }
            return strings.lookupSimplified(str);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is.
        // Callers write throw sneakyThrow(...) so that the branch visibly ends.
        throw (T) thrown;
    }

    /**
     * The pages of a device's sync status list (CommonUtils.SyncStatusList): its summary line, then
     * one row per page with its name and kind.
     */
    public static final void PageList(PageListState state, Function0 onEnterEdit, Function0 onExitEdit, kotlin.jvm.functions.Function3 onPageClick, Function1 onStatusClick, Function0 onSelectAll, kotlin.jvm.functions.Function2 onDeleteSelected, Composer composer, int changed) {
        // The replace group wraps the rows because their count follows state.items.
        composer.startReplaceGroup(-1331740474);
        labelWithSubtitle("", state.summary, ModifierCompanion.Default, composer, 0, 0);
        for (Object item : state.items) {
            // Each item must be a ProductContentItem, or the cast throws ClassCastException.
            ProductContentItem page = (ProductContentItem) item;
            // The subtitle is the kind's name() text.
            labelWithSubtitle(page.name, page.kind.name(), ModifierCompanion.Default, composer, 0, 0);
        }
        composer.endReplaceGroup();
    }

    /** One page row of a device (CommonUtils.PageItem): its name over the device's id; a click opens it. */
    public static final void PageRow(String deviceId, ProductContentItem page, boolean selected, Function0 onClick, Function0 onToggle, kotlin.jvm.functions.Function2 preview, Composer composer, int changed) {
        composer.startReplaceGroup(1873301519);
        // When selected is true, a click runs onToggle; otherwise it runs onClick.
        labelWithSubtitle(page.name, deviceId, Modifiers.clickable(ModifierCompanion.Default, selected ? onToggle : onClick), composer, 0, 0);
        composer.endReplaceGroup();
    }
}
