/*
 * Composes one lighting settings column. It shows a mode header and mode preview, then a
 * colour-theme header and theme preview when index is 2 or more, then a fixed-colour header and
 * colour strip only for index 2 or 3, and finally a brightness slider. Labels, font sizes and
 * colour dots are read from the items JSON at selectedIndex and from
 * ModeControlUi.choiceLabelGroups. Each conditional branch opens and closes its own replace group,
 * even when it draws nothing, so the group structure stays balanced. JSON failures escape
 * unchecked through sneakyThrow.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LightingModeContent implements Function2 {
    public final NativeProductEnvironment device;
    public final int index;
    public final float scale;
    public final int selectedIndex;
    public final JSONObject config;
    public final JSONArray items;
    public final float padding;
    public final int colorIndex;
    public final Function1 onSelect;
    public final ProductDeviceSettings brightness;
    public final Session2 state;
    public final Function1 onColorChange;
    public final ArrayList dots;
    public final Function1 onDotsChange;
    public final boolean compact;
    public final boolean showDots;
    public final boolean enabled;
    public final Function1 onBrightnessChange;
    public final float width;
    public final FontLoader palette;

    /**
     * Stores all twenty arguments unchanged; the parameter order differs from the field order, and
     * invoke hands subsets of these values to LightingModeOptions and ThemeSwatchItem.
     */
    public LightingModeContent(
            NativeProductEnvironment device,
            int index,
            boolean compact,
            float scale,
            int selectedIndex,
            JSONObject config,
            JSONArray items,
            float padding,
            int colorIndex,
            boolean showDots,
            boolean enabled,
            Function1 onSelect,
            ProductDeviceSettings brightness,
            Session2 state,
            Function1 onBrightnessChange,
            float width,
            Function1 onColorChange, ArrayList dots,
            Function1 onDotsChange,
            FontLoader palette) {
        this.device = device;
        this.index = index;
        this.compact = compact;
        this.scale = scale;
        this.selectedIndex = selectedIndex;
        this.config = config;
        this.items = items;
        this.padding = padding;
        this.colorIndex = colorIndex;
        this.showDots = showDots;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.brightness = brightness;
        this.state = state;
        this.onBrightnessChange = onBrightnessChange;
        this.width = width;
        this.onColorChange = onColorChange;
        this.dots = dots;
        this.onDotsChange = onDotsChange;
        this.palette = palette;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            Composer composer = (Composer) obj;
            int changed = (Integer) obj2;
            // The label groups are indexed by selectedIndex further down, so for index 2 or 3 they
            // must hold an entry at that position.
            List list = ModeControlUi.choiceLabelGroups;
            // shouldExecute receives bit 1 of changed and whether the low two bits differ from 2;
            // when it returns false, skipToGroupEnd closes the group and none of the column is
            // emitted.
            if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            ModifierChain columnModifier = CoroutineLauncher.padding(CoroutineLauncher.paddingSymmetric(SizeModifiers.FILL_MAX_WIDTH, 16.0f, 0.0f, 2), 0.0f, 14.0f, 0.0f, 4.0f, 5);
            Painter measurePolicy = PainterHelper.columnPolicy(ComposeRunner.TOP, DisplayConstants.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ApplierHandle localMap = composer.currentCompositionLocalMap();
            ModifierChain materializedModifier = DeviceDialogComposablesKt.materialize(composer, columnModifier);
            ColorPalette.DEFAULT.getClass();
            composer.startReusableNode();
            // While inserting, a fresh node is created from the constructor; otherwise the
            // existing node is reused. Either way the node must exist before the following set
            // calls write the measure policy, locals, key hash and modifier onto it.
            if (composer.inserting) {
                composer.createNode(ApplierNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            UiHelpers.set(DisplayConstants.SET_MEASURE_POLICY, composer, measurePolicy);
            UiHelpers.set(DisplayConstants.SET_LOCALS, composer, localMap);
            UiHelpers.set(DisplayConstants.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
            UiHelpers.updateKeyHash(composer);
            UiHelpers.set(DisplayConstants.SET_MODIFIER, composer, materializedModifier);
            NativeProductEnvironment nativeProductEnvironment = this.device;
            int index = this.index;
            String modeLabel = ModeControlUi.modeControlLabel(nativeProductEnvironment, index, false);
            Translator translator = nativeProductEnvironment.translator;
            // The header titles are literal strings passed as they are, whereas theme and colour
            // names go through translator.lookupSimplified.
            ModeControlUi.labelWithSubtitle("灯效模式", modeLabel, null, composer, 6, 4);
            boolean compact = this.compact;
            // The second argument is 2 when compact and 3 otherwise; the preview content is a
            // handle keyed -57814089 wrapping a LightingModeOptions built from the current index,
            // state, device and related values.
            ModeControlUi.iconPreview(6, compact ? 2 : 3, this.scale, CoroutineLauncher.padding(ModifierCompanion.INSTANCE, 0.0f, 10.0f, 0.0f, 14.0f, 5), ComposeHelpersKt.getOrCreateHandle(-57814089, new LightingModeOptions(index, this.state, nativeProductEnvironment, this.showDots, this.enabled, this.width, this.onColorChange, this.dots, this.padding), composer), composer, 224262);
            LayoutUtil.divider(composer, 0);
            int selectedIndex = this.selectedIndex;
            JSONArray jSONArray = this.items;
            // The theme section appears only for index 2 or more; for index 0 or 1 an empty
            // replace group takes its place.
            if (index >= 2) {
                composer.startReplaceGroup(-53213163);
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                // selectedIndex must be a valid position in items, and that item needs a text
                // object with a text string; otherwise org.json throws JSONException, which is
                // rethrown through sneakyThrow.
                String string = jSONArray.getJSONObject(selectedIndex).getJSONObject("text").getString("text");
                ModeControlUi.labelWithSubtitle("色彩主题", string, CoroutineLauncher.padding(modifierCompanion, 0.0f, 8.0f, 0.0f, 0.0f, 13), composer, 390, 0);
                // On compact devices the base size comes from compactControlBaseSize in config;
                // otherwise the first item's text.fontSize string is parsed, so "14" gives 14.0f,
                // and a non-numeric value throws NumberFormatException.
                float baseSize = DeviceDialogComposablesKt.isCompact(nativeProductEnvironment) ? JsonReader.getFloat(this.config, "compactControlBaseSize") : Float.parseFloat(jSONArray.getJSONObject(0).getJSONObject("text").getString("fontSize"));
                float labelWidth;
                if (DeviceDialogComposablesKt.isCompact(nativeProductEnvironment)) {
                    composer.startReplaceGroup(-1387179805);
                    // Labels are read from the items at each index this progression yields, so
                    // items must reach its end value in compact mode.
                    NumberProgression range = new IntProgression(0, 3, 1);
                    ArrayList labels = new ArrayList(ComposeHelpersKt.sizeOrDefault(range));
                    Iterator iterator = range.iterator();
                    while (true) {
                        IntProgressionIterator progressionIterator = (IntProgressionIterator) iterator;
                        if (!progressionIterator.hasNext) {
                            break;
                        }
                        String text = jSONArray.getJSONObject(progressionIterator.nextInt()).getJSONObject("text").getString("text");
                        labels.add(translator.lookupSimplified(text));
                    }
                    // Split every label into its whitespace-separated words
                    ArrayList words = new ArrayList();
                    int size = labels.size();
                    int labelIndex = 0;
                    while (labelIndex < size) {
                        String label = (String) labels.get(labelIndex);
                        labelIndex++;
                        // Splitting by hand keeps empty pieces at both ends: " Ocean" gives "" and
                        // "Ocean", and "Ocean " gives "Ocean" and "". A run of spaces counts as
                        // one separator, so "Deep  Blue" gives "Deep" and "Blue".
                        Pattern pattern = Pattern.compile("\\s+");
                        TextSplitter.requireNonNegativeLimit(0);
                        Matcher matcher = pattern.matcher(label);
                        List parts;
                        // A label with no whitespace becomes a one-element list holding the whole
                        // label.
                        if (!matcher.find()) {
                            parts = ComposeHelpersKt.listOfSingle(label.toString());
                        } else {
                            ArrayList found = new ArrayList(10);
                            int start = 0;
                            do {
                                found.add(label.subSequence(start, matcher.start()).toString());
                                start = matcher.end();
                            } while (matcher.find());
                            found.add(label.subSequence(start, label.length()).toString());
                            parts = found;
                        }
                        CollectionUtils.addAll(words, parts);
                    }
                    Iterator wordIterator = words.iterator();
                    // Every label contributes at least one part, so the word list is empty only
                    // when the progression yields no indices.
                    if (!wordIterator.hasNext()) {
                        Failures.noSuchElement();
                        return null;
                    }
                    // Each word is measured separately at the base size with weight value 700, so
                    // the widest single word, not the widest whole label, sets the width.
                    float widest = DialogMotionKt.measureTextWidth((String) wordIterator.next(), baseSize, 700, composer, 3456, 16);
                    while (wordIterator.hasNext()) {
                        widest = Math.max(widest, DialogMotionKt.measureTextWidth((String) wordIterator.next(), baseSize, 700, composer, 3456, 16));
                    }
                    composer.end(false);
                    // The widest word is padded on both sides: with padding 8 and a widest word of
                    // 60, the label width is 76.
                    labelWidth = 2.0f * this.padding + widest;
                } else {
                    // Non-compact devices skip measuring entirely and use a label width of 0.
                    composer.startReplaceGroup(-52699278);
                    composer.end(false);
                    labelWidth = 0.0f;
                }
                // The second argument is 2 when compact and 4 otherwise; the theme swatch receives
                // the base size and items so that it can lay out and style each theme entry.
                ModeControlUi.iconPreview(4, compact ? 2 : 4, labelWidth, CoroutineLauncher.padding(modifierCompanion, 0.0f, 6.0f, 0.0f, 16.0f, 5), ComposeHelpersKt.getOrCreateHandle(1623507858, new ThemeSwatchItem(selectedIndex, this.state, this.showDots, this.enabled, this.onDotsChange, compact, baseSize, jSONArray, this.palette), composer), composer, 224262);
                LayoutUtil.divider(composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-51059562);
                composer.end(false);
            }
            // Index 2 or 3 gets the fixed-colour section, so index 4 or above shows the theme
            // section but not this one.
            if (index == 2 || index == 3) {
                composer.startReplaceGroup(-50974808);
                ModifierCompanion modifierCompanion2 = ModifierCompanion.INSTANCE;
                String string2 = jSONArray.getJSONObject(selectedIndex).getJSONObject("text").getString("text");
                String translatedTheme = translator.lookupSimplified(string2);
                List labelGroup = (List) list.get(selectedIndex);
                int colorIndex = this.colorIndex;
                // The subtitle joins the translated theme name and the translated colour name with
                // " · "; colorIndex must be a valid position in that theme's label group.
                ModeControlUi.labelWithSubtitle("固定颜色", translatedTheme + " · " + translator.lookupSimplified((String) labelGroup.get(colorIndex)), CoroutineLauncher.padding(modifierCompanion2, 0.0f, 14.0f, 0.0f, 0.0f, 13), composer, 390, 0);
                // The strip sits in a movable group keyed by selectedIndex, so each theme gets its
                // own keyed group; it is closed just after the strip.
                composer.startMovableGroup(-1387108889, selectedIndex);
                Iterable colors;
                // Theme 0 uses the seven fixed hex colours; every other theme reads its item's
                // dots array, keeping the array order.
                if (selectedIndex == 0) {
                    colors = ComposeHelpersKt.listOfVarargs(new String[]{"#FF0000", "#FFED00", "#00FF00", "#00FFAE", "#00BCFF", "#002FFF", "#FF00BF"});
                } else {
                    JSONArray jSONArray2 = jSONArray.getJSONObject(selectedIndex).getJSONArray("dots");
                    int length = jSONArray2.length();
                    ArrayList arrayList = new ArrayList(length);
                    for (int position = 0; position < length; position++) {
                        arrayList.add(jSONArray2.getString(position));
                    }
                    colors = arrayList;
                }
                CacheHolder cacheHolder = FontLoader.cacheHolder;
                ArrayList arrayList2 = new ArrayList(ComposeHelpersKt.sizeOrDefault(colors));
                for (String hex : (Iterable<String>) colors) {
                    // Each hex string is parsed into a ColorValue in order, so the strip's colours
                    // line up position by position with the theme's label group.
                    arrayList2.add(new ColorValue(LongArrays.parseColor(hex)));
                }
                ModeControlUi.colorStrip(arrayList2, (List) list.get(selectedIndex), colorIndex, this.showDots, this.enabled, this.onSelect, composer, 0);
                composer.end(false);
                LayoutUtil.divider(composer, 0);
                // Closes the replace group of the fixed-colour branch, after the movable group
                // inside it has already been closed.
                composer.end(false);
            } else {
                composer.startReplaceGroup(-50100298);
                composer.end(false);
            }
            ProductDeviceSettings productDeviceSettings = this.brightness;
            // A null brightness gives the slider a null value; otherwise lightBrightness is boxed
            // and passed on.
            LayoutUtil.settingSlider(productDeviceSettings != null ? Integer.valueOf(productDeviceSettings.lightBrightness) : null, ProductDeviceSettings.ALTERNATE_PALETTES, "light-brightness", this.state, this.showDots, this.enabled, this.onBrightnessChange, composer, 384);
            // end(true) closes the node group opened before the column content, after all sections
            // have been emitted.
            composer.end(true);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any Throwable, including the checked JSONException that org.json throws, leaves this
            // method unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the branch
        // ends for the compiler.
        throw (T) thrown;
    }
}
