/*
 * Defines four composition locals, each a LogTag over its own DefaultValueProvider, together with
 * composable helpers that read them. The Boolean in bodyTextStyle decides whether a BlurCache
 * exists, whether ZoomControls provides titleTextStyle and labelTextStyle around its content, and
 * therefore which modifier resolveModifier builds. KeyedRow reads an ObserverSet from
 * captionTextStyle and registers an effect keyed by that set and the given keys. Every cached
 * value follows the same steps: N() reads the slot, it is compared with ComposerConstants.a, and
 * k0 stores a replacement whenever inputs changed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public abstract class ComposeStyles {
    /**
     * Read elsewhere as a Boolean flag; it gates both the blur cache and the provider path in
     * ZoomControls.
     */
    public static final LogTag bodyTextStyle;
    public static final LogTag titleTextStyle;
    public static final LogTag labelTextStyle;
    /**
     * Read as an ObserverSet; labelTextStyle and this local use separate provider instances built
     * with the same argument, so they are distinct keys.
     */
    public static final LogTag captionTextStyle;

    static {
        DefaultValueProvider defaultValueProvider = new DefaultValueProvider(8);
        bodyTextStyle = new LogTag(defaultValueProvider);
        DefaultValueProvider defaultValueProvider1 = new DefaultValueProvider(9);
        titleTextStyle = new LogTag(defaultValueProvider1);
        DefaultValueProvider defaultValueProvider2 = new DefaultValueProvider(10);
        labelTextStyle = new LogTag(defaultValueProvider2);
        DefaultValueProvider defaultValueProvider3 = new DefaultValueProvider(10);
        captionTextStyle = new LogTag(defaultValueProvider3);
    }

    public static final void ZoomControls(ComposableLambda2 composableLambda2, Composer composer, int i) {
        composer.c0(-672211495);
        // Sets change bit 4 when composer.i reports the lambda changed, or 2 when it did not, and
        // ORs that into the caller's flags; S then skips when the low bit is clear and bits 0–1
        // equal 2.
        int i2 = (composer.i(composableLambda2) ? 4 : 2) | i;
        ScopeUpdateRecord scopeUpdateRecordU;
        if (composer.S(i2 & 1, (i2 & 3) != 2)) {
            // When the flag is false, the content runs directly with only its own bits (i2 & 0xe)
            // and registers its own update record, so the state and providers below are never
            // created.
            if (!((Boolean) composer.k(bodyTextStyle))) {
                composer.b0(1579960500);
                composableLambda2.h(composer, i2 & 0xe);
                composer.r(false);
                scopeUpdateRecordU = composer.u();
                if (scopeUpdateRecordU != null) {
                    scopeUpdateRecordU.d = new dg1(composableLambda2, i, 2);
                }
                return;
            }
            composer.b0(1579980681);
            composer.r(false);
            Object objN = composer.N();
            EmptyMarker empty = ComposerConstants.a;
            if (objN == empty) {
                objN = new tt1(0);
                composer.k0(objN);
            }
            // The tt1 is created once per slot and then reused, so the callback and supplier below
            // capture the same instance.
            tt1 state = (tt1) objN;
            Object objN2 = composer.N();
            if (objN2 == empty) {
                objN2 = new a81(13, state);
                composer.k0(objN2);
            }
            // zf3.i receives the state and a callback that is cached while the slot stays filled.
            zf3.i(state, (Function1) objN2, composer);
            Object objN3 = composer.N();
            if (objN3 == empty) {
                objN3 = new ek1(state, 1);
                composer.k0(objN3);
            }
            ProvidedValue[] provided = new ProvidedValue[2];
            Function0 supplier = (Function0) objN3;
            provided[0] = titleTextStyle.a(supplier);
            provided[1] = labelTextStyle.a(state);
            // Supplies titleTextStyle with a supplier that reads the state and labelTextStyle with
            // the state itself. The flag shift moves the lambda's bits up by three; for example,
            // i2 = 4 becomes 32, which is then ORed with 8.
            u2.c(provided, composableLambda2, composer, i2 << 3 & 0x70 | 8);
        } else {
            composer.V();
        }
        scopeUpdateRecordU = composer.u();
        if (scopeUpdateRecordU != null) {
            scopeUpdateRecordU.d = new dg1(composableLambda2, i, 3);
        }
    }

    public static final void KeyedRow(Object[] objArr, Composer composer, int i) {
        composer.c0(-1227076935);
        composer.Z(1895072971, objArr.length);
        // Change bit 4 is set when the array length or any element is reported as changed.
        int i2 = (composer.e(objArr.length) ? 4 : 0) | i;
        for (Object obj : objArr) {
            i2 |= composer.i(obj) ? 4 : 0;
        }
        composer.r(false);
        // If no change bit was set in the low nibble, 2 is added so that S can skip.
        if ((i2 & 0xe) == 0) {
            i2 |= 2;
        }
        ScopeUpdateRecord scopeUpdateRecordU;
        if (composer.S(i2 & 1, (i2 & 3) != 2)) {
            ObserverSet hh2Var = (ObserverSet) composer.k(captionTextStyle);
            // With no ObserverSet provided, the function returns early and registers variant 0 of
            // the update action instead of variant 1.
            if (hh2Var == null) {
                scopeUpdateRecordU = composer.u();
                if (scopeUpdateRecordU != null) {
                    scopeUpdateRecordU.d = new ArrayPutAction(objArr, i, 0);
                }
                return;
            }
            tl2 tl2Var = new tl2(1);
            ArrayList arrayList = tl2Var.a;
            arrayList.add(hh2Var);
            // The effect keys are the observer set followed by the given keys; for example, keys
            // {a, b} give [hh2Var, a, b].
            tl2Var.f(objArr);
            Object[] objArr2 = arrayList.toArray(new Object[arrayList.size()]);
            boolean zI = composer.i(objArr) | composer.i(hh2Var);
            Object objN = composer.N();
            // The callback is rebuilt whenever the keys array or the observer set changes.
            if (zI || objN == ComposerConstants.a) {
                objN = new ActionFunction2(11, hh2Var, objArr);
                composer.k0(objN);
            }
            zf3.l(objArr2, (Function1) objN, composer);
        } else {
            composer.V();
        }
        scopeUpdateRecordU = composer.u();
        if (scopeUpdateRecordU != null) {
            scopeUpdateRecordU.d = new ArrayPutAction(objArr, i, 1);
        }
    }

    public static void drawBackground(DrawScope drawScope, BoundedSpaceNodeHolder imageSource, BlurCache blurCache, float effectRadius) {
        drawScope.getClass();
        // Without a blur cache, the layer is drawn as is.
        if (blurCache == null) {
            ComposerUtil.drawLayer(drawScope, imageSource);
            return;
        }
        // Blurs the source at its own size with effectRadius, then draws the result at offset 0L
        // with that size.
        DrawHelpers.e0(drawScope, blurCache.blur(drawScope, imageSource.size, effectRadius, true, true, null, new a81(12, imageSource)), 0L, imageSource.size, 0.0F, null, 2, 494);
    }

    public static final ModifierChain paddedModifier(ModifierChain modifierChain, float paddingX, float paddingY, Composer composer, int i) {
        modifierChain.getClass();
        // Bit 4 of i replaces paddingY with 0.
        float f2 = (i & 4) != 0 ? 0.0f : paddingY;
        boolean zD = composer.d(paddingX);
        Object objN = composer.N();
        if (zD || objN == ComposerConstants.a) {
            // The supplier is rebuilt only when composer.d reports a change in paddingX.
            objN = (Function0) () -> Float.valueOf(paddingX);
            composer.k0(objN);
        }
        // Trace: i = 384 gives i3 = (384 & 896) ^ 384 = 0 and 384 & 384 ≠ 256, so the z term in
        // resolveModifier is false. Bit 8 in i2 sets shape to null, while bits 2 and 4 are clear,
        // so z is false and padding is kept.
        return resolveModifier(modifierChain, (Function0) objN, f2, null, composer, 384, 8);
    }

    public static final ModifierChain resolveModifier(ModifierChain modifierChain, Function0 onDrag, float padding, ObserverSet shape, Composer composer, int i, int i2) {
        modifierChain.getClass();
        onDrag.getClass();
        composer.b0(1015901889);
        // Bits of i2 select defaults: bit 2 sets z, bit 4 zeroes padding and bit 8 drops the
        // shape.
        boolean z = (i2 & 2) != 0;
        if ((i2 & 4) != 0) {
            padding = 0.0f;
        }
        ObserverSet shape2 = (i2 & 8) != 0 ? null : shape;
        float fB = ((Density) composer.k(Locals.h)).b();
        BlurCache blurCacheRememberGraphicsLayer = rememberGraphicsLayer(composer);
        boolean zD = composer.d(fB);
        int i3 = (i & 896) ^ 384;
        // A change in z counts only when i3 > 256 and composer.h reports it, or when bits 384 of i
        // equal exactly 256.
        boolean z3 = zD | ((i3 > 256 && composer.h(z)) || (i & 384) == 256);
        Object objN = composer.N();
        EmptyMarker empty = ComposerConstants.a;
        if (z3 || objN == empty) {
            // sa2 is cached per density and z.
            objN = new sa2(fB, z);
            composer.k0(objN);
        }
        sa2 sa2Var = (sa2) objN;
        // Without a blur cache, the chain gets a BlurLayerBlock callback; otherwise it gets a drag
        // handler built by rk1, which also captures the cache and the shape.
        if (blurCacheRememberGraphicsLayer == null) {
            composer.b0(-1900954076);
            boolean zI = composer.i(sa2Var) | composer.g(onDrag) | composer.d(padding);
            Object objN2 = composer.N();
            if (zI || objN2 == empty) {
                objN2 = new BlurLayerBlock(sa2Var, onDrag, padding, 2);
                composer.k0(objN2);
            }
            modifierChain = AppUiUtils.modifierWithCallback(modifierChain, (Function1) objN2);
            composer.r(false);
        } else {
            composer.b0(-1900803199);
            composer.r(false);
            boolean zG = composer.g(onDrag) | composer.d(fB) | composer.i(blurCacheRememberGraphicsLayer) | composer.d(padding) | ((i3 > 256 && composer.h(z)) || (i & 384) == 256) | composer.i(shape2);
            Object objN3 = composer.N();
            if (zG || objN3 == empty) {
                rk1 rk1Var = new rk1(onDrag, fB, blurCacheRememberGraphicsLayer, padding, z, shape2);
                composer.k0(rk1Var);
                objN3 = rk1Var;
            }
            modifierChain = AppUiUtils.withDragHandler(modifierChain, (Function1) objN3);
        }
        // Closes the group opened at the start; each branch already opened and closed its own
        // inner group.
        composer.r(false);
        return modifierChain;
    }

    public static final BlurCache rememberGraphicsLayer(Composer composer) {
        // The flag from bodyTextStyle decides whether a BlurCache exists; when the flag flips, a
        // new cache or null replaces the stored one.
        boolean zE = (Boolean) composer.k(bodyTextStyle);
        boolean zH = composer.h(zE);
        Object objN = composer.N();
        EmptyMarker empty = ComposerConstants.a;
        if (zH || objN == empty) {
            objN = zE ? new BlurCache() : null;
            composer.k0(objN);
        }
        BlurCache blurCache = (BlurCache) objN;
        boolean zI = composer.i(blurCache);
        Object objN2 = composer.N();
        if (zI || objN2 == empty) {
            objN2 = new a81(10, blurCache);
            composer.k0(objN2);
        }
        // The a81 callback is rebuilt whenever the cache instance changes, then registered with
        // zf3.i together with the cache.
        zf3.i(blurCache, (Function1) objN2, composer);
        return blurCache;
    }

    /** KeyedRow under the name its restart block calls it by. */
    public static void render(Object[] keys, Composer composer, int changed) {
        KeyedRow(keys, composer, changed);
    }
}
