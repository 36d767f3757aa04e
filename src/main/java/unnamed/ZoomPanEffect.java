/*
 * Composable body with two forms, chosen by branch. Form 0 emits three buttons whose labels pair
 * by index with the tags media-crop-zoom-out, media-crop-zoom-in and media-crop-reset. Each button
 * gets a cached ul1 callback that captures the zoom state, the change callback, its index and the
 * scroll state. Any other branch value wraps a form-0 instance as content and places it in a
 * layout with spacing 8. When enabled is set, that layout comes from ImageLoaders.a; otherwise it
 * comes from PainterHelper.a.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.List;

    public final class ZoomPanEffect implements ef0 {
        public final boolean enabled;
        public final VideoScrubber zoomState;
        public final Function1 onZoomChange;
        public final ProductVideoState scrollState;
        /**
         * 0 selects the button list; any other value selects the layout wrapper, which itself
         * creates a form-0 instance.
         */
        public final int branch;

        public ZoomPanEffect(boolean z, VideoScrubber zoomState, Function1 onZoomChange, ProductVideoState scrollState, int i) {
            this.branch = i;
            this.enabled = z;
            this.zoomState = zoomState;
            this.onZoomChange = onZoomChange;
            this.scrollState = scrollState;
        }

        @Override
        public final Object h(Object obj, Object obj2) {
            ModifierChain modifier;
            switch (this.branch) {
                case 0:
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // S skips when the low bit is clear and bits 0–1 equal 2; in that case V skips
                    // the content.
                    if (composer.S(1 & intValue, (intValue & 3) != 2)) {
                        List listListOfVarargs = ComposeHelpersKt.listOfVarargs("\u7f29\u5c0f", "\u653e\u5927", "\u91cd\u7f6e");
                        int index = 0;
                        for (Object obj3 : listListOfVarargs) {
                            int i = index + 1;
                            if (index < 0) {
                                ComposeHelpersKt.throwIndexOverflow();
                                throw null;
                            }
                            String str = (String) obj3;
                            // The tag suffix comes from a parallel list at the same index; for
                            // example, index 1 gives "media-crop-zoom-in".
                            String str2 = "media-crop-" + ComposeHelpersKt.listOfVarargs("zoom-out", "zoom-in", "reset").get(index);
                            if (this.enabled) {
                                // enabled selects dv2.a as the button modifier; otherwise
                                // ModifierCompanion.a is used.
                                modifier = dv2.a;
                            } else {
                                modifier = ModifierCompanion.a;
                            }
                            // index is part of the change check, so each button keeps a callback
                            // built with its own index.
                            boolean changed = composer.i(this.zoomState) | composer.g(this.onZoomChange) | composer.e(index) | composer.i(this.scrollState);
                            Object objN = composer.N();
                            if (changed || objN == ComposerConstants.a) {
                                objN = new ul1(this.zoomState, this.onZoomChange, index, this.scrollState);
                                composer.k0(objN);
                            }
                            // BitstreamUtil.k receives the label, the tag, the modifier and the
                            // callback with flags 0.
                            BitstreamUtil.k(str, str2, modifier, (Function0) objN, composer, 0);
                            index = i;
                        }
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                default:
                    // The node setters applied below, in this order: measure policy, locals, key
                    // hash, then R, then the modifier.
                    LayoutNodeSetter setModifier = DisplayConstants.D;
                    LayoutNodeSetter setKeyHash = DisplayConstants.G;
                    LayoutNodeSetter setLocals = DisplayConstants.E;
                    LayoutNodeSetter setMeasurePolicy = DisplayConstants.F;
                    Composer composer2 = (Composer) obj;
                    int intValue2 = (Integer) obj2;
                    if (composer2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                        boolean z = this.enabled;
                        // Content is cached under key -2040778770 and wraps form 0 with the same
                        // fields, so both layouts show the same buttons.
                        ComposableLambda2 content = ComposeHelpersKt.getOrCreateHandle(-2040778770, new ZoomPanEffect(z, this.zoomState, this.onZoomChange, this.scrollState, 0), composer2);
                        ComposeShape composeShape = yq0.a0;
                        if (z) {
                            composer2.b0(-2129022839);
                            ColorToken colorToken = dv2.a;
                            // Enabled path: layout from ImageLoaders.a with an 8.0 spacing
                            // arrangement and DisplayConstants.v, and a modifier built from dv2.a.
                            dp layout = ImageLoaders.a(new SpacedAlignedArrangement(8.0f, true, new SpacingAlignment(8)), DisplayConstants.v, composer2, 6);
                            // The key hash stored on the node is derived from the composer's T
                            // value.
                            int iHashCode2 = Long.hashCode(composer2.T);
                            ApplierHandle applier = composer2.m();
                            ModifierChain modifierFillMaxSize = DeviceDialogComposablesKt.rememberModifierCached(composer2, colorToken);
                            ColorPalette colorPalette = ColorPalette.c;
                            colorPalette.getClass();
                            composer2.e0();
                            // When the S flag is set, l creates the node from yq0.a0; otherwise n0
                            // is called instead.
                            if (composer2.S) {
                                composer2.l(composeShape);
                            } else {
                                composer2.n0();
                            }
                            UiHelpers.rememberOrUpdate(setMeasurePolicy, composer2, layout);
                            UiHelpers.rememberOrUpdate(setLocals, composer2, applier);
                            UiHelpers.rememberOrUpdate(setKeyHash, composer2, iHashCode2);
                            UiHelpers.R(composer2);
                            UiHelpers.rememberOrUpdate(setModifier, composer2, modifierFillMaxSize);
                            content.h(composer2, 6);
                            // r(true) closes the node opened by e0, and r(false) closes the group
                            // opened by b0.
                            composer2.r(true);
                            composer2.r(false);
                        } else {
                            // Disabled path: the same node steps, but with PainterHelper.a and
                            // DisplayConstants.t for the layout and ModifierCompanion.a for the
                            // modifier.
                            composer2.b0(-2129019472);
                            qn2 rowLayout = PainterHelper.a(new SpacedAlignedArrangement(8.0f, true, new SpacingAlignment(8)), DisplayConstants.t, composer2, 6);
                            int iHashCode3 = Long.hashCode(composer2.T);
                            ApplierHandle applier2 = composer2.m();
                            ModifierChain modifierRememberModifierCached = DeviceDialogComposablesKt.rememberModifierCached(composer2, ModifierCompanion.a);
                            ColorPalette colorPalette2 = ColorPalette.c;
                            colorPalette2.getClass();
                            composer2.e0();
                            if (composer2.S) {
                                composer2.l(composeShape);
                            } else {
                                composer2.n0();
                            }
                            UiHelpers.rememberOrUpdate(setMeasurePolicy, composer2, rowLayout);
                            UiHelpers.rememberOrUpdate(setLocals, composer2, applier2);
                            UiHelpers.rememberOrUpdate(setKeyHash, composer2, iHashCode3);
                            UiHelpers.R(composer2);
                            UiHelpers.rememberOrUpdate(setModifier, composer2, modifierRememberModifierCached);
                            content.h(composer2, 6);
                            composer2.r(true);
                            composer2.r(false);
                        }
                    } else {
                        composer2.V();
                    }
                    return Unit.INSTANCE;
            }
        }
    }
