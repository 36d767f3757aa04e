/*
 * Lays out one row of selectable color swatches inside a constraint scope, as a composable slot
 * taking the scope, the composer and change flags. Cell width is the available width, minus a peek
 * width read from config when hasPeek is set, divided by columns. It remembers a sampler, launched
 * as an effect, and a render action used in the row modifier; each is rebuilt only when its own
 * inputs change. It then emits a row layout node holding one fixed-width box per item, each with a
 * pressable button wired to onSelect.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class ShelfRowContent implements Function3 {
    public final boolean hasPeek;
    public final JSONObject config;
    public final int columns;
    public final int selectedIndex;
    public final DataHolder shape;
    public final float spacing;
    public final Inertia onClick;
    public final DampedValueSmoother modifier;
    public final ArrayList items;
    public final List labels;
    public final boolean enabled;
    public final boolean highlighted;
    public final Function1 onSelect;

    public ShelfRowContent(boolean hasPeek, JSONObject config, int columns, int selectedIndex, DataHolder shape, float spacing, Inertia onClick, DampedValueSmoother modifier, ArrayList items, List labels, boolean enabled, boolean highlighted, Function1 onSelect) {
        this.hasPeek = hasPeek;
        this.config = config;
        this.columns = columns;
        this.selectedIndex = selectedIndex;
        this.shape = shape;
        this.spacing = spacing;
        this.onClick = onClick;
        this.modifier = modifier;
        this.items = items;
        this.labels = labels;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NodeSetter modifierSetter = LayoutConstants.modifierSetter;
        NodeSetter keyHashSetter = LayoutConstants.keyHashSetter;
        NodeSetter localsSetter = LayoutConstants.localsSetter;
        NodeSetter policySetter = LayoutConstants.policySetter;
        ConstraintsScope constraintScope = (ConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int i = ((Integer) obj3).intValue();
        constraintScope.getClass();
        if ((i & 6) == 0) {
            i |= composer.changed(constraintScope) ? 4 : 2;
        }
        // Skips when the flags masked by 19 equal 18, meaning the scope is known unchanged and
        // nothing else forces composition.
        if (composer.shouldCompose(i & 1, (i & 19) != 18)) {
            float availableWidth = constraintScope.availableWidth();
            boolean z = this.hasPeek;
            JSONObject jSONObject = this.config;
            // Example: availableWidth 400 with a peek width of 40 and 4 columns gives a rowWidth
            // of 360 and a cell width of 90.
            float rowWidth = availableWidth - (z ? ComposeSupport.jsonDimension(jSONObject, "peekWidth") : 0.0f);
            int i2 = this.columns;
            float f = rowWidth / i2;
            int i3 = this.selectedIndex;
            DataHolder dataHolder = this.shape;
            float f2 = this.spacing;
            // Uses | rather than || so every changed call runs on each composition and the
            // composer's recorded values stay in step. (flags & 14) == 4 folds in a scope already
            // known to have changed.
            boolean samplerChanged = composer.changedBoolean(z) | composer.changedInt(i3) | composer.changedInt(i2) | composer.changed(dataHolder) | composer.changedFloat(f) | ((i & 14) == 4) | composer.changedFloat(f2);
            Object objN = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerConstants.empty;
            int i4 = i3;
            JSONObject jSONObject2 = jSONObject;
            boolean z2 = z;
            if (samplerChanged || objN == emptyMarker) {
                // The sampler captures all its keys plus the scope, so it is recreated whenever
                // any of them changes.
                objN = new SignalSampler(z, i4, i2, dataHolder, f, constraintScope, f2, null);
                composer.updateRememberedValue(objN);
            }
            // The remembered sampler is launched as an effect keyed on Unit.
            ComposeSupport.launchEffect((Function2) objN, composer, Unit.INSTANCE);
            ColorToken colorToken = SizeModifiers.baseToken;
            Inertia inertia = this.onClick;
            boolean z3 = z2;
            // The render action is keyed only on shape, onClick, hasPeek and config, so a change
            // in cell width or spacing does not rebuild it.
            boolean zG = composer.changed(dataHolder) | composer.changed(inertia) | composer.changedBoolean(z3) | composer.changedInstance(jSONObject2);
            Object objN2 = composer.rememberedValue();
            if (zG || objN2 == emptyMarker) {
                objN2 = new RenderAction(dataHolder, inertia, z3, jSONObject2);
                composer.updateRememberedValue(objN2);
            }
            ModifierChain rowModifier = AppUiUtils.layoutWithOrientation(AppUiUtils.withAction(colorToken, (Function1) objN2), dataHolder, inertia, z3, this.modifier, 16);
            RowLayoutPolicy rowLayoutPolicy = ImageLoaders.create(UiDefaults.rowArrangement, LayoutConstants.rowAlignment, composer, 0);
            // Key hash, locals and the materialized modifier are captured before startNode, and
            // the setters below then apply them to the node.
            int hashCodeA = Long.hashCode(composer.compoundKeyHash);
            ApplierHandle applierHandleM = composer.currentLocals();
            ModifierChain materializedRow = DeviceDialogComposablesKt.materialize(composer, rowModifier);
            ComposeShape.companion.getClass();
            // Emits the row node: a new node is created while inserting, otherwise the existing
            // node is reused, and then its policy, locals, key hash and modifier are written.
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UiHelpers.set(policySetter, composer, rowLayoutPolicy);
            UiHelpers.set(localsSetter, composer, applierHandleM);
            UiHelpers.set(keyHashSetter, composer, hashCodeA);
            UiHelpers.applyKeyHash(composer);
            UiHelpers.set(modifierSetter, composer, materializedRow);
            // Group around the item loop. It is closed by end(false) after the loop, before
            // end(true) closes the row node.
            composer.startGroup(1540602646);
            ArrayList arrayList = this.items;
            int size = arrayList.size();
            int i5 = 0;
            int i6 = 0;
            while (i6 < size) {
                Object obj4 = arrayList.get(i6);
                i6++;
                int i7 = i5 + 1;
                // Guards the running index against int overflow before it is used.
                if (i5 < 0) {
                    ComposeHelpersKt.throwIndexOverflow();
                    throw null;
                }
                // Each item is a ColorValue whose packed long is passed to its button.
                long j = ((ColorValue) obj4).value;
                // Every cell gets the computed width f, followed by fillModifier.
                ModifierChain cellModifier = SizeModifiers.withWidth(ModifierCompanion.empty, f).then(SizeModifiers.fillModifier);
                BoxLayoutPolicy boxLayoutPolicy = TransitionDefaults.specFor(LayoutConstants.boxAlignment, false);
                int hashCodeA2 = Long.hashCode(composer.compoundKeyHash);
                ApplierHandle applierHandleM2 = composer.currentLocals();
                ModifierChain materializedCell = DeviceDialogComposablesKt.materialize(composer, cellModifier);
                ComposeShape.companion.getClass();
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                UiHelpers.set(policySetter, composer, boxLayoutPolicy);
                UiHelpers.set(localsSetter, composer, applierHandleM2);
                UiHelpers.set(keyHashSetter, composer, hashCodeA2);
                UiHelpers.applyKeyHash(composer);
                UiHelpers.set(modifierSetter, composer, materializedCell);
                // labels is indexed in step with items, so it needs at least as many entries.
                String str = (String) this.labels.get(i5);
                // Only the cell at selectedIndex is marked selected; an index outside the items
                // marks none.
                boolean z4 = i4 == i5;
                Function1 callback = this.onSelect;
                boolean zE = composer.changed(callback) | composer.changedInt(i5);
                Object objN3 = composer.rememberedValue();
                // The select action is keyed on onSelect and the index, so each cell keeps its own
                // instance across recompositions.
                if (zE || objN3 == emptyMarker) {
                    objN3 = new SelectAction(callback, i5, 2);
                    composer.updateRememberedValue(objN3);
                }
                ModeControlUi.pressableButton(i5, j, str, z4, this.enabled, this.highlighted, (Function0) objN3, composer, 0);
                // Closes this cell's node before the next item starts.
                composer.end(true);
                i5 = i7;
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
