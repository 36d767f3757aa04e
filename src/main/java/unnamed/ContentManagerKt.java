/*
 * Composes caller content through a ContentManagerState that is created once per call site. The
 * state is built from composition locals (the view, density, a key string and a boolean flag) plus
 * a remembered UUID. Several remembered effects then keep it in step with its inputs, and an empty
 * layout node delegates its measuring to ContentManagerMeasure. Remembered callbacks are rebuilt
 * when the state instance, supplier, scale, key string or layout direction change, and the restart
 * block re-runs the section with the same arguments. isSecureWindow separately checks the root
 * window's flags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.UUID;

public abstract class ContentManagerKt {
    /**
     * Static composition locals with defaults from LazyValueProvider 7 and 8; the section reads
     * hintStyle as a String key and countStyle as a Boolean passed into the state.
     */
    public static final StaticCompositionLocal hintStyle = new StaticCompositionLocal(new LazyValueProvider(7));
    public static final StaticCompositionLocal countStyle = new StaticCompositionLocal(new LazyValueProvider(8));

    public static final void ContentManagerSection(ContentState contentState, Function0 supplier, SpacingAlignment contentScale,
            ComposableLambda2 composableLambda2, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1772091631);
        int dirty;
        // Each parameter has its own bit slot in dirty. If the caller left a slot at zero, the
        // composer compares the value and writes the changed mark (4, 32, 256, 2048) or the
        // unchanged mark (2, 16, 128, 1024); a nonzero caller slot is taken as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(contentState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults means the caller omitted supplier; the slot is then marked 0x30, and
        // dismiss is replaced by null once the body runs.
        int supplierDefault = defaults & 2;
        Function0 dismiss;
        if (supplierDefault != 0) {
            dirty |= 0x30;
            dismiss = supplier;
        } else if ((changed & 0x30) == 0) {
            dismiss = supplier;
            dirty |= composer.changedInstance(supplier) ? 32 : 16;
        } else {
            dismiss = supplier;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(contentScale) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(composableLambda2) ? 2048 : 1024;
        }
        // The second argument is false only when the masked bits equal 1170 = 2 + 16 + 128 + 1024,
        // that is, every slot reports unchanged and bit 0 is clear; any other combination makes
        // the body run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (supplierDefault != 0) {
                dismiss = null;
            }
            View view = (View) composer.consume(ContextKey.localView);
            Density density2 = (Density) composer.consume(Locals.DENSITY);
            String str = (String) composer.consume(ContentManagerKt.hintStyle);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(Locals.LAYOUT_DIRECTION);
            ApplierHandle rememberScope = composer.getCompositionContext();
            ActionBinding rememberContent = CharClass.rememberContent(composableLambda2, composer);
            Object[] objArr = new Object[0];
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.EMPTY;
            // The UUID generator is remembered once, and rememberUuid is given an empty key array.
            if (rememberedValue == empty) {
                rememberedValue = new LazyValueProvider(9);
                composer.updateRememberedValue(rememberedValue);
            }
            UUID uuid = (UUID) Checks.rememberUuid(objArr, (Function0) rememberedValue, composer);
            boolean booleanValue = (Boolean) composer.consume(countStyle);
            Object rememberedValue2 = composer.rememberedValue();
            String key;
            // The state is built only on first composition and captures the key string and other
            // inputs at that moment; later passes reuse it, and only the local key variable is
            // refreshed for the checks below.
            if (rememberedValue2 == empty) {
                ContentManagerState contentManagerState = new ContentManagerState(dismiss, contentScale, key = str, view, density2,
                        contentState, uuid, booleanValue);
                ContentManagerContent content = new ContentManagerContent(contentManagerState, rememberContent, 0);
                contentManagerState.setContent(rememberScope, new ComposableLambda2(-297523940, true, content));
                composer.updateRememberedValue(contentManagerState);
                rememberedValue2 = contentManagerState;
            } else {
                key = str;
            }
            ContentManagerState contentManagerState2 = (ContentManagerState) rememberedValue2;
            boolean stateChanged = composer.changedInstance(contentManagerState2);
            int supplierBits = dirty & 0x70;
            int scaleBits = dirty & 0x380;
            // Non-short-circuit | makes every changed call run on every pass, keeping the sequence
            // of comparisons the same between compositions; supplierBits == 32 and scaleBits ==
            // 256 test the changed marks set above.
            boolean z = stateChanged | supplierBits == 32 | scaleBits == 256 | composer.changed(key)
                    | composer.changedInt(layoutDirection.ordinal());
            Object rememberedValue3 = composer.rememberedValue();
            if (z || rememberedValue3 == empty) {
                ContentManagerCallback callback = new ContentManagerCallback(contentManagerState2, dismiss, contentScale, key,
                        layoutDirection);
                composer.updateRememberedValue(callback);
                rememberedValue3 = callback;
            }
            // The callback is registered as a disposable effect keyed on the state instance.
            ComposeEffects.disposableEffect(contentManagerState2, (Function1) rememberedValue3, composer);
            boolean changed2 = composer.changedInstance(contentManagerState2) | supplierBits == 32 | scaleBits == 256
                    | composer.changed(key) | composer.changedInt(layoutDirection.ordinal());
            Object rememberedValue4 = composer.rememberedValue();
            if (changed2 || rememberedValue4 == empty) {
                ContentManagerAction action = new ContentManagerAction(contentManagerState2, dismiss, contentScale, key,
                        layoutDirection, 0);
                composer.updateRememberedValue(action);
                rememberedValue4 = action;
            }
            ComposeEffects.sideEffect((Function0) rememberedValue4, composer);
            // (dirty & 0xe) == 4 holds when contentState was reported changed, so the sync object
            // is rebuilt for a new content state or a new state instance.
            boolean changed3 = composer.changedInstance(contentManagerState2) | (dirty & 0xe) == 4;
            Object rememberedValue5 = composer.rememberedValue();
            if (changed3 || rememberedValue5 == empty) {
                rememberedValue5 = new ContentManagerSync(2, contentManagerState2, contentState);
                composer.updateRememberedValue(rememberedValue5);
            }
            // This effect is keyed on contentState rather than on the manager state.
            ComposeEffects.disposableEffect(contentState, (Function1) rememberedValue5, composer);
            boolean changed4 = composer.changedInstance(contentManagerState2);
            Object rememberedValue6 = composer.rememberedValue();
            if (changed4 || rememberedValue6 == empty) {
                rememberedValue6 = new StateEffect(contentManagerState2, null, 4);
                composer.updateRememberedValue(rememberedValue6);
            }
            // StateEffect variant 4 is launched keyed on the manager state.
            ComposeEffects.launchedEffect((Function2) rememberedValue6, composer, contentManagerState2);
            boolean changed5 = composer.changedInstance(contentManagerState2);
            Object rememberedValue7 = composer.rememberedValue();
            if (changed5 || rememberedValue7 == empty) {
                rememberedValue7 = new LayoutCallback(contentManagerState2, 1);
                composer.updateRememberedValue(rememberedValue7);
            }
            // The layout callback is attached to an empty modifier chain, which becomes the node's
            // only modifier.
            Function1 layoutCallback = (Function1) rememberedValue7;
            ModifierChain stateModifier = ComposeEffects.withCallback(ModifierCompanion.INSTANCE, layoutCallback);
            // The measure policy depends only on the state and the layout direction, so it is
            // rebuilt when either changes.
            boolean changed6 = composer.changedInstance(contentManagerState2) | composer.changedInt(layoutDirection.ordinal());
            Object rememberedValue8 = composer.rememberedValue();
            if (changed6 || rememberedValue8 == empty) {
                rememberedValue8 = new ContentManagerMeasure(contentManagerState2, layoutDirection);
                composer.updateRememberedValue(rememberedValue8);
            }
            LayoutPolicy policy = (LayoutPolicy) rememberedValue8;
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            ModifierChain materialized = UiFactory.wrapModifier(composer, stateModifier);
            // Same node emission sequence as the content lambdas: create or reuse, then policy,
            // locals, key hash, endUpdate and modifier; no children are composed into this node
            // here.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ApplierNode.NODE_CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            UiHelpers.rememberOrUpdate(ComponentDefinition.SET_POLICY, composer, policy);
            UiHelpers.rememberOrUpdate(ComponentDefinition.SET_LOCALS, composer, currentCompositionLocalMap);
            Integer keyHash = compositeKeyHash;
            UiHelpers.rememberOrUpdate(ComponentDefinition.SET_KEY_HASH, composer, keyHash);
            UiHelpers.endUpdate(composer);
            UiHelpers.rememberOrUpdate(ComponentDefinition.SET_MODIFIER, composer, materialized);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When the composer returns a restart scope, its block is set to re-invoke the section
        // with the original changed and defaults values and the current supplier.
        ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContentManagerRestart(contentState, dismiss, contentScale, composableLambda2, changed,
                    defaults);
        }
    }

    // True when the root window carries FLAG_SECURE
    public static final boolean isSecureWindow(View view) {
        // Reads the params of the root view; params that are not WindowManager.LayoutParams make
        // the result false.
        ViewGroup.LayoutParams layoutParams2 = view.getRootView().getLayoutParams();
        WindowManager.LayoutParams layoutParams;
        if (layoutParams2 instanceof WindowManager.LayoutParams) {
            layoutParams = (WindowManager.LayoutParams) layoutParams2;
        } else {
            layoutParams = null;
        }
        return layoutParams != null && (layoutParams.flags & 8192) != 0;
    }
}
