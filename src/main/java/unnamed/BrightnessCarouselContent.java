/*
 * Composable body that lays out a settings panel: a full-width padded column holding a header row,
 * a grid of interval options, a brightness slider and, when showOrientation is set, an orientation
 * section. All inputs are captured as fields at construction, and the composer calls invoke with
 * the Composer and a changed-flags int. Each layout node is emitted with the same steps: start a
 * reusable node, create or reuse it, then set policy, locals, key hash and modifier. Each node is
 * closed with end(true) and each startGroup with end(false), and the two kinds must stay balanced
 * for the slot table to stay in step.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class BrightnessCarouselContent implements Function2 {
    public final ProductDeviceSettings config;
    public final Session2 sliderState;
    public final boolean sliderEnabled;
    public final boolean sliderActive;
    public final Function1 onBrightnessChange;
    public final boolean showOrientation;
    public final float orientationValue;
    public final boolean compactLayout;
    public final NativeProductEnvironment clock;
    public final Function1 onIntervalSelect;
    public final Function1 onOrientationChange;

    public BrightnessCarouselContent(ProductDeviceSettings config, Session2 sliderState,
                                     boolean sliderEnabled, boolean sliderActive, Function1 onBrightnessChange,
                                     boolean showOrientation, float orientationValue, boolean compactLayout,
                                     NativeProductEnvironment clock, Function1 onIntervalSelect, Function1 onOrientationChange) {
        this.config = config;
        this.sliderState = sliderState;
        this.sliderEnabled = sliderEnabled;
        this.sliderActive = sliderActive;
        this.onBrightnessChange = onBrightnessChange;
        this.showOrientation = showOrientation;
        this.orientationValue = orientationValue;
        this.compactLayout = compactLayout;
        this.clock = clock;
        this.onIntervalSelect = onIntervalSelect;
        this.onOrientationChange = onOrientationChange;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The four setters are fetched once and reused for every node emitted below.
        NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
        NodeSetter setKeyHash = LayoutConstants.SET_KEY_HASH;
        NodeSetter setLocals = LayoutConstants.SET_LOCALS;
        NodeSetter setPolicy = LayoutConstants.SET_POLICY;
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        VerticalAlign rowAlign = LayoutConstants.VERTICAL_ALIGN;
        // Bit 0 of changed and whether bits 0–1 equal 2 decide whether the body runs; when the
        // composer allows skipping, the else branch jumps to the group end and the earlier output
        // is kept.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
            ModifierChain columnModifier = LayoutUtil.padding(LayoutUtil.paddingSymmetric(fillWidth, 16.0F, 0.0F, 2),
                    0.0F, 14.0F, 0.0F, 4.0F, 5);
            ArrangementKind columnArrangement = MpegTables.defaultArrangement;
            HorizontalAlign columnAlign = LayoutConstants.HORIZONTAL_ALIGN;
            ColumnPolicy columnPolicy = ComposeRunner.columnPolicy(columnArrangement, columnAlign, composer, 0);
            // The key hash, locals and materialized modifier are captured before startReusableNode
            // and written into the node after it is created or reused; the same order repeats for
            // every node below.
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocals();
            ModifierChain columnMaterialized = DeviceDialogComposablesKt.materialize(composer, columnModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNodes.FACTORY;
            // On first composition (inserting) the factory builds a new node; on recomposition the
            // node already at this slot is reused.
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UiHelpers.set(setPolicy, composer, columnPolicy);
            UiHelpers.set(setLocals, composer, columnLocals);
            HashCombiner.applyKeyHash(columnHash, composer, setKeyHash, composer);
            UiHelpers.set(setModifier, composer, columnMaterialized);

            // Header row: title on the left, current interval on the right
            ModifierChain headerModifier = SizeModifiers.minSize(fillWidth, Float.NaN, 20.0F);
            // The row's children are the title, a spacer with weight 1 that takes the leftover
            // width and pushes the next text to the far end, and the interval text.
            RowPolicy headerPolicy = RowLayouts.rowPolicy(MpegTables.DEFAULT_IMAGE, rowAlign, composer, 48);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap headerLocals = composer.currentLocals();
            ModifierChain headerMaterialized = DeviceDialogComposablesKt.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UiHelpers.set(setPolicy, composer, headerPolicy);
            UiHelpers.set(setLocals, composer, headerLocals);
            HashCombiner.applyKeyHash(headerHash, composer, setKeyHash, composer);
            UiHelpers.set(setModifier, composer, headerMaterialized);
            TextStyles.text("\u8f6e\u64ad\u95f4\u9694", null, 13.0F, 700, 0L, 0, 0.0F, false, false, null, false, 0, 0.0F,
                    null, composer, 3462, 0, 16370);
            Layouts.spacer(composer, SizeModifiers.minWidth(new WeightModifier(1.0F, true), 8.0F, 0.0F, 2));
            ProductDeviceSettings settings = this.config;
            // With no config the right-hand text is the empty string; otherwise it is the interval
            // number followed by a fixed suffix, drawn in the clock's text color.
            TextStyles.text(settings != null ? settings.interval + "\u79d2" : "", null, 13.0F, 500,
                    this.clock.textColor(), 0, 0.0F, false, false, null, false, 0, 0.0F, null, composer, 3456, 0, 16354);
            // Closes the header row node.
            composer.end(true);

            // Grid of interval options, split into rows
            ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
            ModifierChain gridPadding = LayoutUtil.padding(emptyModifier, 0.0F, 8.0F, 0.0F, 12.0F, 5);
            // The grid column gets padding, a semantics block from ModifierLambda(3), and 8-unit
            // spacing between its rows.
            ModifierChain gridModifier = SemanticsMods.semantics(gridPadding, new ModifierLambda(3));
            ColumnPolicy gridPolicy = ComposeRunner.columnPolicy(
                    new SpacedAlignedArrangement(8.0F, true, new SpacingAlignment(8)), columnAlign, composer, 6);
            int gridHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap gridLocals = composer.currentLocals();
            ModifierChain gridMaterialized = DeviceDialogComposablesKt.materialize(composer, gridModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UiHelpers.set(setPolicy, composer, gridPolicy);
            UiHelpers.set(setLocals, composer, gridLocals);
            HashCombiner.applyKeyHash(gridHash, composer, setKeyHash, composer);
            UiHelpers.set(setModifier, composer, gridMaterialized);
            // Group around the row loop, closed by the end(false) after the loop.
            composer.startGroup(-757218173);
            // The interval choices are fixed; both the header text and the selection compare
            // against config.interval.
            List intervals = ComposeHelpersKt.listOf(new Integer[]{1, 2, 3, 4, 5, 10});
            boolean compact = this.compactLayout;
            // Compact mode splits the six intervals into rows of three, giving [1, 2, 3] and [4,
            // 5, 10]; otherwise all six share one row.
            List rows = kotlin.collections.CollectionsKt.chunked(intervals, compact ? 3 : 6);
            int size = rows.size();
            int index = 0;
            // Declared outside the loop and reloaded on every pass, including the pass that
            // breaks, so they hold the field values for the slider and orientation section below
            // even when there are no rows.
            Session2 sliderState;
            boolean sliderEnabled;
            boolean sliderActive;
            while (true) {
                sliderState = this.sliderState;
                sliderEnabled = this.sliderEnabled;
                sliderActive = this.sliderActive;
                if (index >= size) {
                    break;
                }
                Object row = rows.get(index);
                index++;
                Iterable rowItems = (List) row;
                // Each row spaces its options 6 apart and uses the same vertical alignment as the
                // header.
                RowPolicy rowPolicy = RowLayouts.rowPolicy(
                        new SpacedAlignedArrangement(6.0F, true, new SpacingAlignment(8)), rowAlign, composer, 6);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap rowLocals = composer.currentLocals();
                ModifierChain rowMaterialized = DeviceDialogComposablesKt.materialize(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                UiHelpers.set(setPolicy, composer, rowPolicy);
                UiHelpers.set(setLocals, composer, rowLocals);
                HashCombiner.applyKeyHash(rowHash, composer, setKeyHash, composer);
                UiHelpers.set(setModifier, composer, rowMaterialized);
                // Group around one row's items; end(false) closes it and the following end(true)
                // closes the row node.
                composer.startGroup(-1083653319);
                for (Number number : (Iterable<Number>) rowItems) {
                    int seconds = number.intValue();
                    // An option is selected only when config exists and its interval equals this
                    // option's seconds, so with a null config no option is selected.
                    boolean selected = settings != null && settings.interval == seconds;
                    String tag = HashCombiner.concat("interval-", seconds);
                    ModifierChain itemModifier = TagModifiers.tagged(new WeightModifier(1.0F, true),
                            "interval-" + seconds, composer, 0);
                    Function1 onSelect = this.onIntervalSelect;
                    // The non-short-circuit | makes sure both changedObject and changedInt run
                    // every time; the cached IndexedCallbackAction is rebuilt only when the
                    // callback or seconds changed, or when the slot still holds Composer.EMPTY.
                    boolean invalid = composer.changedObject(onSelect) | composer.changedInt(seconds);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == Composer.EMPTY) {
                        remembered = new IndexedCallbackAction(onSelect, seconds, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    LayoutUtil.selectableOption(selected, tag, sliderState, itemModifier, sliderEnabled, sliderActive,
                            false, 0.0F, 0.0F, null, (Function0) remembered,
                            ComposeHelpersKt.composableLambda(-1699576680, new IntervalLabel(seconds, 0), composer),
                            composer, 0, 48, 960);
                }
                composer.end(false);
                composer.end(true);
            }
            // Closes the loop group, then the grid column node.
            composer.end(false);
            composer.end(true);
            LayoutUtil.divider(composer, 0);
            // The slider gets null when there is no config, otherwise the screen brightness,
            // together with BRIGHTNESS_RANGE and the tag screen-brightness.
            LayoutUtil.settingSlider(settings != null ? Integer.valueOf(settings.screenBrightness) : null,
                    ProductDeviceSettings.BRIGHTNESS_RANGE, "screen-brightness", sliderState, sliderEnabled,
                    sliderActive, this.onBrightnessChange, composer, 384);
            // The two branches open groups with different keys and the else branch emits an empty
            // group, so toggling showOrientation swaps whole groups instead of mixing one branch's
            // slots with the other's.
            if (this.showOrientation) {
                composer.startGroup(-486629858);
                LayoutUtil.divider(composer, 0);
                // Width fits the wider of the two rotation labels, twice, plus padding
                float width = (Math.max(DialogMotionKt.measureWidth("\u5de6\u8f6c 90\u00b0", 14.0F, 700, composer, 438, 24),
                        DialogMotionKt.measureWidth("\u53f3\u8f6c 90\u00b0", 14.0F, 700, composer, 438, 24)) + 26.0F)
                        * 2.0F + 8.0F;
                ComposableLambda2 options = ComposeHelpersKt.composableLambda(960734746,
                        new OrientationOptions(compact, sliderState, sliderEnabled, sliderActive,
                                this.onOrientationChange), composer);
                // The section shows orientationValue and hosts the OrientationOptions lambda,
                // which receives the same compact flag, slider state and enable flags as the
                // interval options.
                LayoutUtil.titledSection("\u753b\u9762\u65b9\u5411", this.orientationValue, compact, width, options,
                        composer, 24582);
                composer.end(false);
            } else {
                composer.startGroup(-485754387);
                composer.end(false);
            }
            // Closes the outer column node opened at the top.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
