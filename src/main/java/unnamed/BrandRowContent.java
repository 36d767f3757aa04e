/*
 * Composes a brand row inside a constraints-aware box, choosing a horizontal or a stacked layout
 * from the width that scope.b() reports. Sizes come from the captured style JSON through
 * JsonReader.getFloat and from the spacing and gap fields. Both branches emit one layout node
 * through the same composer sequence and then call LayoutUtil.leadingContent before
 * LayoutUtil.trailingContent. Only the row puts a weighted spacer between the two parts and aligns
 * the leading part with a remembered callback. When remember.S(...) returns false, neither layout
 * is built and remember.V() runs instead.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.json.JSONObject;

public final class BrandRowContent implements Function3 {
    public final float spacing;
    public final JSONObject styleJson;
    public final float gap;
    public final Density items;
    public final float height;
    public final float width;
    public final NativeProductEnvironment alignment;
    public final float padding;
    public final Function0 shape;

    public BrandRowContent(float spacing, JSONObject styleJson, float gap, Density items, float height, float width, NativeProductEnvironment alignment, float padding, Function0 shape) {
        this.spacing = spacing;
        this.styleJson = styleJson;
        this.gap = gap;
        this.items = items;
        this.height = height;
        this.width = width;
        this.alignment = alignment;
        this.padding = padding;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object composable, Object composer2, Object obj) {
        BoxWithConstraintsScopeImpl scope = (BoxWithConstraintsScopeImpl) composable;
        Composer remember = (Composer) composer2;
        int intValue = ((Integer) obj).intValue();
        scope.getClass();
        // When neither the 2 bit nor the 4 bit of the incoming flags is set, 4 or 2 is ORed in
        // according to remember.g(scope) before the flags are tested below.
        if ((intValue & 6) == 0) {
            intValue |= remember.g(scope) ? 4 : 2;
        }
        if (remember.S(intValue & 1, (intValue & 19) != 18)) {
            // Example: brandGap 8, minimumSpacer 16, spacing 100 and gap 60 need 184, so with 180
            // available the stacked branch runs.
            float available = scope.b();
            JSONObject json = styleJson;
            // side by side when there is room for both parts and the spacer, stacked otherwise
            if (available >= JsonReader.getFloat(json, "brandGap") + spacing + JsonReader.getFloat(json, "minimumSpacer") + gap) {
                remember.b0(1961633557);
                // The row fills its parent and takes the style's minimumHitSize as its minimum
                // height.
                ModifierChain hitModifier = UiEditHelpersKt.heightIn(UiEditHelpersKt.fillModifier, JsonReader.getFloat(json, "minimumHitSize"), 0.0f, 2);
                VerticalBias imageConfig = DisplayConstants.rowAlignment;
                BitmapPainter measurePolicy = ImageLoaders.measurePolicy(LayoutDefaults.rowStart, imageConfig, remember, 48);
                int hashCode = Long.hashCode(remember.T);
                LocalMap locals = remember.m();
                ModifierChain materialized = BackHandlerKt.materialize(remember, hitModifier);
                ColorPalette.instance.getClass();
                remember.e0();
                if (remember.S) {
                    remember.l(ApplierNode.nodeFactory);
                } else {
                    remember.n0();
                }
                // Measure policy, locals and key hash are set, then Updater.applyUpdates runs, and
                // the modifier is set last; the stacked branch keeps the same order.
                Updater.set(DisplayConstants.setMeasurePolicy, remember, measurePolicy);
                Updater.set(DisplayConstants.setLocals, remember, locals);
                Updater.set(DisplayConstants.setKeyHash, remember, hashCode);
                Updater.applyUpdates(remember);
                Updater.set(DisplayConstants.setModifier, remember, materialized);
                // The alignment callback is rebuilt only when either change check on json or items
                // returns true or nothing is stored yet (ComposerConstants.empty); otherwise the
                // stored DispatchLambda is reused.
                boolean changed = remember.i(json) | remember.g(items);
                Object remembered = remember.N();
                if (changed || remembered == ComposerConstants.empty) {
                    remembered = new DispatchLambda(22, json, items);
                    remember.k0(remembered);
                }
                Function1 callback = (Function1) remembered;
                LayoutUtil.leadingContent(spacing, json, Modifiers.alignBy(ModifierCompanion.empty, callback), remember);
                // A weight-1 filling spacer takes the width the two parts leave, pushing the
                // trailing content to the row's end.
                Spacers.spacer(remember, Modifiers.weight(ModifierCompanion.empty, 1.0f, true));
                LayoutUtil.trailingContent(gap, json, height, width, alignment, padding, shape, ModifierCompanion.empty, remember);
                remember.r(true);
                remember.r(false);
            } else {
                remember.b0(1961646994);
                ColorToken colorToken = UiEditHelpersKt.fillModifier;
                // The stacked layout is a column whose children are separated by the style's
                // stackedGap.
                Painter columnPolicy = PainterHelper.measurePolicy(new SpacedAlignedArrangement(JsonReader.getFloat(json, "stackedGap"), true, new SpacingAlignment(8)), DisplayConstants.columnAlignment, remember, 0);
                int hashCode = Long.hashCode(remember.T);
                LocalMap locals = remember.m();
                ModifierChain stackedModifier = BackHandlerKt.materialize(remember, colorToken);
                ColorPalette.instance.getClass();
                remember.e0();
                if (remember.S) {
                    remember.l(ApplierNode.nodeFactory);
                } else {
                    remember.n0();
                }
                Updater.set(DisplayConstants.setMeasurePolicy, remember, columnPolicy);
                Updater.set(DisplayConstants.setLocals, remember, locals);
                Updater.set(DisplayConstants.setKeyHash, remember, hashCode);
                Updater.applyUpdates(remember);
                Updater.set(DisplayConstants.setModifier, remember, stackedModifier);
                // When stacked, the leading content gets no alignment callback and no spacer sits
                // between the two parts.
                LayoutUtil.leadingContent(spacing, json, ModifierCompanion.empty, remember);
                LayoutUtil.trailingContent(gap, json, height, width, alignment, padding, shape, ModifierCompanion.empty, remember);
                remember.r(true);
                remember.r(false);
            }
        } else {
            remember.V();
        }
        return Unit.INSTANCE;
    }
}
