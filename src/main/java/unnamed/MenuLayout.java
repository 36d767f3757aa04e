/*
 * Composes a popup menu near an anchor: first a full-size layer, then a menu surface positioned
 * and sized from the JSON spec, the density and the animated rootOffset. The surface holds rename
 * and info rows, a gap box with a divider, and an unlink row. Callback objects are read back with
 * composer.N() and rebuilt, then passed to k0, only when an input they capture has changed or N()
 * returned qr.a. items must hold at least three JSONObjects, read by index 0 to 2, or the call
 * throws IndexOutOfBoundsException.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function3;

import java.util.List;

import org.json.JSONObject;

public final class MenuLayout implements Function3 {
    /**
     * Supplies the float fields width and height, read through JsonReader.getFloat.
     */
    public final JSONObject menuSpec;
    public final unnamed.Density density;
    public final unnamed.FilterPredicate anchor;
    public final unnamed.NativeProductEnvironment environment;
    public final boolean scrimEnabled;
    public final Function0 onScrimClick;
    public final unnamed.FlowSource menuTransition;
    /**
     * JSON rows for rename, info and unlink at indexes 0, 1 and 2; each needs y, and index 1 also
     * needs height.
     */
    public final List items;
    public final unnamed.ActionBinding rootOffset;
    public final boolean actionsEnabled;
    public final Function0 onRename;
    public final Function0 onInfo;
    public final Function0 onUnlink;
    public final JSONObject divider;

    public MenuLayout(JSONObject menuSpec, unnamed.Density density, unnamed.FilterPredicate anchor, unnamed.NativeProductEnvironment environment, boolean scrimEnabled, Function0 onScrimClick, unnamed.FlowSource menuTransition, List items, unnamed.ActionBinding rootOffset, boolean actionsEnabled, Function0 onRename, Function0 onInfo, Function0 onUnlink, JSONObject divider) {
        this.menuSpec = menuSpec;
        this.density = density;
        this.anchor = anchor;
        this.environment = environment;
        this.scrimEnabled = scrimEnabled;
        this.onScrimClick = onScrimClick;
        this.menuTransition = menuTransition;
        this.items = items;
        this.rootOffset = rootOffset;
        this.actionsEnabled = actionsEnabled;
        this.onRename = onRename;
        this.onInfo = onInfo;
        this.onUnlink = onUnlink;
        this.divider = divider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        unnamed.ConstraintsScope scope = (unnamed.ConstraintsScope) obj;
        unnamed.Composer composer = (unnamed.Composer) obj2;
        int intValue = (Integer) obj3;
        scope.getClass();
        // When intValue & 6 is 0, bit 4 or bit 2 is added depending on composer.g(scope); e.g. 0
        // becomes 4 when g is true. The body runs only if composer.S accepts bit 1 and whether
        // intValue & 19 differs from 18: 4 passes true there, 18 passes false. Otherwise
        // composer.V() is called.
        if ((intValue & 6) == 0) {
            intValue |= composer.g(scope) ? 4 : 2;
        }
        if (composer.S(intValue & 1, (intValue & 19) != 18)) {
            // Positions from anchor and rootOffset are divided by density2.b(). Width is the
            // smaller of scope.b() - 32 and the spec width times LongArrays.j(density2.n(), 1.0,
            // 1.6); height is the spec height multiplied by at least 1.
            float maxWidth = scope.b() - 32.0f;
            float specWidth = unnamed.JsonReader.getFloat(this.menuSpec, "width");
            unnamed.Density density2 = this.density;
            float min = Math.min(maxWidth, specWidth * unnamed.LongArrays.j(density2.n(), 1.0f, 1.6f));
            float max = Math.max(1.0f, density2.n()) * unnamed.JsonReader.getFloat(this.menuSpec, "height");
            unnamed.FilterPredicate filterPredicate = this.anchor;
            unnamed.ActionBinding animatedFloat = this.rootOffset;
            // rootOffset's value packs x as float bits in the high 32 bits of a, and y in the low
            // 32. menuX is anchor.c minus that x, over density2.b(), minus the width; e.g. c 900,
            // x 0, b() 3 and width 200 give 100, passed to LongArrays.j with 16 and max(16,
            // scope.b() - 16 - width). menuY works the same from anchor.d plus 8, with 8 and the
            // height.
            float menuX = unnamed.LongArrays.j((filterPredicate.c - Float.intBitsToFloat((int) (((unnamed.DurationWrapper) animatedFloat.getValue()).a >> 32))) / density2.b() - min, 16.0f, Math.max(16.0f, (scope.b() - 16.0f) - min));
            float menuY = unnamed.LongArrays.j((filterPredicate.d - Float.intBitsToFloat((int) (((unnamed.DurationWrapper) animatedFloat.getValue()).a & 4294967295L))) / density2.b() + 8.0f, 8.0f, Math.max(8.0f, (scope.a() - max) - 8.0f));
            // Anchor position relative to the menu, normalized to its size
            long pivot = unnamed.LongArrays.d(((Float.intBitsToFloat((int) (filterPredicate.b() >> 32)) - Float.intBitsToFloat((int) (((unnamed.DurationWrapper) animatedFloat.getValue()).a >> 32))) / density2.b() - menuX) / Math.max(1.0f, min), ((Float.intBitsToFloat((int) (filterPredicate.b() & 4294967295L)) - Float.intBitsToFloat((int) (((unnamed.DurationWrapper) animatedFloat.getValue()).a & 4294967295L))) / density2.b() - menuY) / Math.max(1.0f, max));
            unnamed.WidthModifier fillMaxSize = unnamed.SizeModifiers.c;
            unnamed.NativeProductEnvironment nativeProductEnvironment = this.environment;
            boolean environmentChanged = composer.i(nativeProductEnvironment);
            // EnvironmentCallback(environment, 5) is rebuilt when composer.i(environment) is true
            // or N() returned qr.a; the menu's EnvironmentCallback(environment, 4) follows the
            // same rule.
            Object scrimClick = composer.N();
            Object empty = unnamed.qr.a;
            if (environmentChanged || scrimClick == empty) {
                scrimClick = new unnamed.EnvironmentCallback(nativeProductEnvironment, 5);
                composer.k0(scrimClick);
            }
            unnamed.ModifierChain scrimClickable = unnamed.wr2.b(fillMaxSize, (Function1) scrimClick);
            Object scrimInteractions = composer.N();
            if (scrimInteractions == empty) {
                scrimInteractions = unnamed.v90.e(composer);
            }
            boolean scrimEnabled = this.scrimEnabled;
            boolean scrimChanged = composer.h(scrimEnabled) | composer.g(this.onScrimClick);
            Object onClick = composer.N();
            if (scrimChanged || onClick == empty) {
                // The BoundAction captures both scrimEnabled and onScrimClick, so a change in
                // either, checked with h and g, rebuilds it.
                onClick = new unnamed.BoundAction(scrimEnabled, this.onScrimClick, 7);
                composer.k0(onClick);
            }
            unnamed.TransitionDefaults.Header(unnamed.m5.z(scrimClickable, (unnamed.EventEmitter) scrimInteractions, false, null, (Function0) onClick, 28), composer, 0);
            unnamed.ModifierChain positioned = unnamed.SizeModifiers.h(unnamed.fo.c0(unnamed.ModifierCompanion.a, menuX, menuY), min);
            unnamed.FlowSource flowSource = this.menuTransition;
            boolean layerChanged = composer.i(flowSource) | composer.f(pivot);
            Object layer = composer.N();
            if (layerChanged || layer == empty) {
                // The layer is rebuilt when menuTransition or pivot changes, since the PaintAction
                // captures both.
                layer = new unnamed.PaintAction(flowSource, pivot, 1);
                composer.k0(layer);
            }
            // The surface uses the menu.radius value from the surface-tokens group and is tagged
            // surface-menu.
            unnamed.ModifierChain surfaceMenu = unnamed.TagModifiers.withTag(unnamed.JsonReader.surface(unnamed.AppUiUtils.modifierWithCallback(positioned, (Function1) layer), nativeProductEnvironment.resources.token("surface-tokens", "menu.radius"), null, null, "menu", composer, 196608, 14), "surface-menu", composer, 48);
            boolean environmentChanged2 = composer.i(nativeProductEnvironment);
            Object menuClick = composer.N();
            if (environmentChanged2 || menuClick == empty) {
                menuClick = new unnamed.EnvironmentCallback(nativeProductEnvironment, 4);
                composer.k0(menuClick);
            }
            unnamed.ModifierChain menuClickable = unnamed.wr2.b(surfaceMenu, (Function1) menuClick);
            Object menuInteractions = composer.N();
            if (menuInteractions == empty) {
                menuInteractions = unnamed.v90.e(composer);
            }
            Object noOp = composer.N();
            if (noOp == empty) {
                // LazyValueProvider(15) captures nothing, so it is created and stored only once,
                // when N() returns qr.a.
                noOp = new unnamed.LazyValueProvider(15);
                composer.k0(noOp);
            }
            unnamed.ModifierChain menuModifier = unnamed.m5.z(menuClickable, (unnamed.EventEmitter) menuInteractions, false, null, (Function0) noOp, 28);
            List list = this.items;
            // The top offset comes from items[0].y.
            unnamed.ModifierChain padded = unnamed.CoroutineLauncher.U(menuModifier, 0.0f, unnamed.JsonReader.getFloat((JSONObject) list.get(0), "y"), 1);
            unnamed.dp columnPolicy = unnamed.cp.a(unnamed.ComposeRunner.d, unnamed.DisplayConstants.DEFAULT_ALIGNMENT, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            unnamed.ApplierHandle locals = composer.m();
            unnamed.ModifierChain materialized = unnamed.ModifierMaterializer.rememberModifierCached(composer, padded);
            unnamed.ColorPalette.c.getClass();
            // The first e0 … r(true) pair encloses rename, info, the gap box and unlink; the
            // nested pair encloses only the divider, so the divider's r(true) must come before
            // unlink.
            composer.e0();
            boolean inserting = composer.S;
            unnamed.ComposeShape nodeFactory = unnamed.ApplierNode.a0;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            unnamed.ValueKey valueKey2 = unnamed.DisplayConstants.F;
            unnamed.UiHelpers.U(valueKey2, composer, columnPolicy);
            unnamed.ValueKey valueKey3 = unnamed.DisplayConstants.E;
            unnamed.UiHelpers.U(valueKey3, composer, locals);
            unnamed.ValueKey valueKey4 = unnamed.DisplayConstants.G;
            unnamed.UiHelpers.U(valueKey4, composer, Integer.valueOf(hashCode));
            unnamed.UiHelpers.R(composer);
            unnamed.ValueKey valueKey5 = unnamed.DisplayConstants.D;
            unnamed.UiHelpers.U(valueKey5, composer, materialized);
            // Rename and unlink follow actionsEnabled; info is always passed true.
            unnamed.BoxLayout.menuItem((JSONObject) list.get(0), "rename", this.actionsEnabled, this.onRename, composer, 48);
            unnamed.BoxLayout.menuItem((JSONObject) list.get(1), "info", true, this.onInfo, composer, 432);
            unnamed.WidthModifier fillMaxWidth = unnamed.SizeModifiers.a;
            // Gap height is items[2].y minus the bottom of items[1]; e.g. y values of 120 and 60
            // with a height of 40 leave 20.
            unnamed.ModifierChain gap = unnamed.SizeModifiers.b(fillMaxWidth, unnamed.JsonReader.getFloat((JSONObject) list.get(2), "y") - unnamed.JsonReader.getFloat((JSONObject) list.get(1), "y") - unnamed.JsonReader.getFloat((JSONObject) list.get(1), "height"));
            unnamed.BoxMeasurePolicy boxPolicy = unnamed.TransitionDefaults.specFor(unnamed.DisplayConstants.o, false);
            int hashCode2 = Long.hashCode(composer.T);
            unnamed.ApplierHandle locals2 = composer.m();
            unnamed.ModifierChain materialized2 = unnamed.ModifierMaterializer.rememberModifierCached(composer, gap);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            unnamed.UiHelpers.U(valueKey2, composer, boxPolicy);
            unnamed.UiHelpers.U(valueKey3, composer, locals2);
            unnamed.v90.q(hashCode2, composer, valueKey4, composer);
            unnamed.UiHelpers.U(valueKey5, composer, materialized2);
            JSONObject dividerSpec = this.divider;
            // The divider reads x, height and fill from the divider spec.
            unnamed.ModifierChain dividerSize = unnamed.SizeModifiers.b(unnamed.CoroutineLauncher.U(fillMaxWidth, unnamed.JsonReader.getFloat(dividerSpec, "x"), 0.0f, 2), unnamed.JsonReader.getFloat(dividerSpec, "height"));
            unnamed.ModifierChain dividerModifier = unnamed.BoxLayout.p(dividerSize, unnamed.JsonReader.getColor(dividerSpec, "fill"), unnamed.ComposeRunner.t);
            unnamed.TransitionDefaults.Header(dividerModifier, composer, 0);
            composer.r(true);
            unnamed.BoxLayout.menuItem((JSONObject) list.get(2), "unlink", this.actionsEnabled, this.onUnlink, composer, 48);
            composer.r(true);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
