/*
 * Builds a full-screen product page as nested layout nodes: a gradient backdrop, then a padded
 * viewport holding a column, then a separate overlay layer. The column holds a header and a pager
 * that fills the remaining height. h reads the composer and change bits, then emits these nodes in
 * order, remembering handlers keyed on the inputs they capture. The same pageState drives the
 * header, the pager and the overlay visibility callback. interaction's state feeds both the
 * gesture modifier and the pager content.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

public final class ProductPageComposable implements ef0 {
    public final d42 primaryState;
    public final d42 secondaryState;
    public final p83 safeAreaPadding;
    public final oe0 onDismiss;
    public final f51 viewportState;
    public final p83 overlayPadding;
    public final cg2 primaryItem;
    public final boolean expanded;
    public final cg2 secondaryItem;
    public final ke2 pageState;
    public final boolean headerVisible;
    public final String title;
    public final oe0 onBack;
    public final vu0 interaction;
    public final ef0 headerActions;
    public final float detailWidth;
    public final boolean gesturesLocked;
    public final boolean scrollEnabled;
    public final oz2 pageModel;
    public final eo2 pageSpec;
    public final dg2 pageInteraction;
    public final p83 pagePadding;
    public final ComposableLambda2 pageBody;
    public final boolean overlayEnabled;
    public final gn2[] overlayEntries;
    public final qe0 onOverlayResult;

    public ProductPageComposable(d42 primaryState, d42 secondaryState, p83 safeAreaPadding, oe0 onDismiss,
            f51 viewportState, p83 overlayPadding, cg2 primaryItem, boolean expanded, cg2 secondaryItem,
            ke2 pageState, boolean headerVisible, String title, oe0 onBack, vu0 interaction, ef0 headerActions,
            float detailWidth, boolean gesturesLocked, boolean scrollEnabled, oz2 pageModel, eo2 pageSpec,
            dg2 pageInteraction, p83 pagePadding, ComposableLambda2 pageBody, boolean overlayEnabled, gn2[] overlayEntries,
            qe0 onOverlayResult) {
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.safeAreaPadding = safeAreaPadding;
        this.onDismiss = onDismiss;
        this.viewportState = viewportState;
        this.overlayPadding = overlayPadding;
        this.primaryItem = primaryItem;
        this.expanded = expanded;
        this.secondaryItem = secondaryItem;
        this.pageState = pageState;
        this.headerVisible = headerVisible;
        this.title = title;
        this.onBack = onBack;
        this.interaction = interaction;
        this.headerActions = headerActions;
        this.detailWidth = detailWidth;
        this.gesturesLocked = gesturesLocked;
        this.scrollEnabled = scrollEnabled;
        this.pageModel = pageModel;
        this.pageSpec = pageSpec;
        this.pageInteraction = pageInteraction;
        this.pagePadding = pagePadding;
        this.pageBody = pageBody;
        this.overlayEnabled = overlayEnabled;
        this.overlayEntries = overlayEntries;
        this.onOverlayResult = onOverlayResult;
    }

    @Override
    public final Object h(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        // Bits 1 and 2 decide skipping: with changed 2, (2 & 3) equals 2, so the second argument
        // is false; with 3 it is true. When S returns false the else branch calls V and nothing is
        // emitted.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            // Root container filling the available space
            ModifierChain fillModifier = Modifiers.FILL_MAX_SIZE;
            fh contentAlignment = p2.k;
            MeasurePolicy rootPolicy = ji.d(contentAlignment, false);
            int rootKey = Long.hashCode(composer.T);
            ApplierHandle rootLocals = composer.m();
            ModifierChain rootModifier = vw.W(composer, fillModifier);
            kr.c.getClass();
            // Each node follows the same order: e0, then l(nodeFactory) when composer.S is true or
            // n0 otherwise, then policy, locals, key and modifier through setPolicy, setLocals,
            // setKey and setModifier. Eight nodes open this way and eight r(true) calls close
            // them, innermost first, so adding or moving a node means moving its closing call too.
            composer.e0();
            boolean inserting = composer.S;
            ComposeShape nodeFactory = yq0.a0;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            u9 setPolicy = p2.F;
            lb.U(setPolicy, composer, rootPolicy);
            u9 setLocals = p2.E;
            lb.U(setLocals, composer, rootLocals);
            Integer rootKeyBoxed = rootKey;
            u9 setKey = p2.G;
            lb.U(setKey, composer, rootKeyBoxed);
            lb.R(composer);
            u9 setModifier = p2.D;
            lb.U(setModifier, composer, rootModifier);
            d42 secondaryState = this.secondaryState;
            boolean secondaryActive = secondaryState.b;
            cg2 primaryItem = this.primaryItem;
            // The backdrop gets secondaryState only when its b flag is true and primaryItem is
            // non-null; e.g. b true with primaryItem null passes null.
            d42 backdropSecondary = secondaryActive && primaryItem != null ? secondaryState : null;
            d42 primaryState = this.primaryState;
            // This is emitted before the viewport, so it is the first child of the root node.
            ji.a(TextStyles.gradientBackground(c81.b(fillModifier, primaryState, null, false, false, false, backdropSecondary, 30), composer, 1),
                    composer, 0);
            // Safe viewport holding the header and the pager
            ModifierChain viewportModifier = bd1.a(zf3.y0(fillModifier, this.safeAreaPadding), "product-safe-viewport", composer,
                    48);
            oe0 onDismiss = this.onDismiss;
            boolean dismissChanged = composer.g(onDismiss);
            f51 viewportState = this.viewportState;
            // Using | rather than || runs both checks on every pass. The handler is rebuilt when
            // onDismiss or viewportState changed, or when N returns the empty marker.
            boolean viewportChanged = dismissChanged | composer.g(viewportState);
            Object viewportHandler = composer.N();
            EmptyMarker empty = ComposerConstants.a;
            if (viewportChanged || viewportHandler == empty) {
                viewportHandler = new tc1(8, onDismiss, viewportState);
                composer.k0(viewportHandler);
            }
            // viewportHandler is attached with wr2.b on top of the tagged, safe-padded modifier.
            ModifierChain viewportWithHandler = wr2.b(viewportModifier, (qe0) viewportHandler);
            MeasurePolicy viewportPolicy = ji.d(contentAlignment, false);
            int viewportKey = Long.hashCode(composer.T);
            ApplierHandle viewportLocals = composer.m();
            ModifierChain viewportMaterialized = vw.W(composer, viewportWithHandler);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            lb.U(setPolicy, composer, viewportPolicy);
            lb.U(setLocals, composer, viewportLocals);
            v90.q(viewportKey, composer, setKey, composer);
            lb.U(setModifier, composer, viewportMaterialized);
            boolean hasPrimaryItem = primaryItem != null;
            boolean secondaryActiveNow = secondaryState.b;
            boolean expanded = this.expanded;
            // secondaryState.b is read again here and passed to c81.b with hasPrimaryItem and
            // expanded to shape the column.
            ModifierChain columnModifier = c81.b(fillModifier, secondaryState, primaryState, hasPrimaryItem, expanded,
                    secondaryActiveNow, null, 32);
            dp columnPolicy = cp.a(zf.d, p2.v, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            ApplierHandle columnLocals = composer.m();
            ModifierChain columnMaterialized = vw.W(composer, columnModifier);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            lb.U(setPolicy, composer, columnPolicy);
            lb.U(setLocals, composer, columnLocals);
            v90.q(columnKey, composer, setKey, composer);
            lb.U(setModifier, composer, columnMaterialized);
            // The header carries a z-index of 1; the overlay later uses 2.
            ModifierChain headerModifier = bd1.a(new ZIndexModifierElement(1.0F), "product-page-header", composer, 54);
            MeasurePolicy headerPolicy = ji.d(contentAlignment, false);
            int headerKey = Long.hashCode(composer.T);
            ApplierHandle headerLocals = composer.m();
            ModifierChain headerMaterialized = vw.W(composer, headerModifier);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            lb.U(setPolicy, composer, headerPolicy);
            lb.U(setLocals, composer, headerLocals);
            v90.q(headerKey, composer, setKey, composer);
            lb.U(setModifier, composer, headerMaterialized);
            cg2 secondaryItem = this.secondaryItem;
            Boolean noSecondaryItem = secondaryItem == null;
            List headerStates = fo.Z(new Boolean[]{Boolean.FALSE, Boolean.TRUE});
            vu0 interaction;
            // interaction is assigned inside this call and reused later for the interaction state
            // and the pager content.
            ComposableLambda2 headerContent = fo.l0(-1385140369,
                    new zr0(title, this.onBack, interaction = this.interaction, headerActions, 7), composer);
            ke2 pageState = this.pageState;
            be0.b(noSecondaryItem, pageState, null, headerVisible, null, headerStates, headerContent, composer, 1769472,
                    20);
            fh overlayAlignment = p2.r;
            vi boxScope = vi.a;
            ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
            // The divider sits in a child box aligned by overlayAlignment within the header box.
            ModifierChain alignedModifier = boxScope.a(emptyModifier, overlayAlignment);
            MeasurePolicy alignedPolicy = ji.d(contentAlignment, false);
            int alignedKey = Long.hashCode(composer.T);
            ApplierHandle alignedLocals = composer.m();
            ModifierChain alignedMaterialized = vw.W(composer, alignedModifier);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            lb.U(setPolicy, composer, alignedPolicy);
            lb.U(setLocals, composer, alignedLocals);
            v90.q(alignedKey, composer, setKey, composer);
            lb.U(setModifier, composer, alignedMaterialized);
            LayoutUtil.divider(composer, 0);
            // These two calls close the divider box and then the header box.
            composer.r(true);
            composer.r(true);
            // Pager area taking the remaining height
            ModifierChain weightedModifier = new WeightModifier(1.0F, true).c(dv2.a);
            MeasurePolicy pagerBoxPolicy = ji.d(contentAlignment, false);
            int pagerBoxKey = Long.hashCode(composer.T);
            ApplierHandle pagerBoxLocals = composer.m();
            ModifierChain pagerBoxMaterialized = vw.W(composer, weightedModifier);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            lb.U(setPolicy, composer, pagerBoxPolicy);
            lb.U(setLocals, composer, pagerBoxLocals);
            v90.q(pagerBoxKey, composer, setKey, composer);
            lb.U(setModifier, composer, pagerBoxMaterialized);
            // One interaction state, read once, is shared by the gesture modifier and the pager
            // content.
            dg2 interactionState = interaction.c();
            float detailWidth = this.detailWidth;
            // With a secondary item the offset equals detailWidth, e.g. 320 when detailWidth is
            // 320; without one it is 0.
            float pagerOffset = secondaryItem != null ? detailWidth : 0.0F;
            boolean gesturesLocked = this.gesturesLocked;
            ModifierChain gestureModifier;
            ModifierChain overlayBaseModifier;
            // Locked gestures leave both modifiers empty. Each branch passes its own key to b0 and
            // ends with r(false), so the two branches stay apart.
            if (gesturesLocked) {
                composer.b0(-2053278491);
                composer.r(false);
                gestureModifier = emptyModifier;
                overlayBaseModifier = gestureModifier;
            } else {
                composer.b0(-2053285511);
                Object pointerHandler = composer.N();
                // No input is checked here, so the handler stored on the first pass is reused on
                // every later pass.
                if (pointerHandler == empty) {
                    pointerHandler = PointerAwaitHandler.sixthHandler;
                    composer.k0(pointerHandler);
                }
                // gestureModifier is built on the empty modifier and is later appended to
                // fillModifier for the pager.
                gestureModifier = n03.a(emptyModifier, interactionState, (PointerInputEventHandler) pointerHandler);
                overlayBaseModifier = emptyModifier;
                composer.r(false);
            }
            ModifierChain pagerModifier = fillModifier.c(gestureModifier);
            boolean dismissChangedForPager = composer.g(onDismiss);
            Object pagerDismissHandler = composer.N();
            // This handler is rebuilt only when onDismiss changed or N returns the empty marker.
            if (dismissChangedForPager || pagerDismissHandler == empty) {
                pagerDismissHandler = new d61(1, onDismiss);
                composer.k0(pagerDismissHandler);
            }
            ModifierChain pagerWithHandler = wr2.b(pagerModifier, (qe0) pagerDismissHandler);
            p83 overlayPadding;
            boolean expandedFlag;
            // expandedFlag and overlayPadding are assigned inside this call and read again for the
            // overlay layer below.
            ComposableLambda2 pagerContent = fo.l0(89320515,
                    new yj1(pageModel, pageSpec, interactionState, pageInteraction, expandedFlag = expanded,
                            gesturesLocked, interaction, pageState, detailWidth,
                            overlayPadding = this.overlayPadding, pagePadding, pageBody),
                    composer);
            // pageState, the offset and scrollEnabled reach ji1.a here, with pagerContent as its
            // content.
            ji1.a(pageState, pagerWithHandler, pagerOffset, this.scrollEnabled, pagerContent, composer, 24576, 0);
            // These calls close the pager box, the column and the viewport, in that order.
            composer.r(true);
            composer.r(true);
            composer.r(true);
            // Overlay layer drawn above the page
            ModifierChain overlayBoxModifier = zf3.y0(fillModifier, overlayPadding);
            MeasurePolicy overlayBoxPolicy = ji.d(contentAlignment, false);
            int overlayBoxKey = Long.hashCode(composer.T);
            ApplierHandle overlayBoxLocals = composer.m();
            ModifierChain overlayBoxMaterialized = vw.W(composer, overlayBoxModifier);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            lb.U(setPolicy, composer, overlayBoxPolicy);
            lb.U(setLocals, composer, overlayBoxLocals);
            v90.q(overlayBoxKey, composer, setKey, composer);
            lb.U(setModifier, composer, overlayBoxMaterialized);
            // The overlay is aligned like the divider and raised to z-index 2, above the header's
            // 1.
            ModifierChain overlayModifier = boxScope.a(overlayBaseModifier, overlayAlignment).c(new ZIndexModifierElement(2.0F));
            boolean primaryChanged = composer.i(primaryItem);
            boolean overlayEnabled = this.overlayEnabled;
            // The visibility callback depends on primaryItem, overlayEnabled, secondaryItem and
            // pageState. All four checks always run because | does not short-circuit.
            boolean visibilityChanged = primaryChanged | composer.h(overlayEnabled) | composer.i(secondaryItem)
                    | composer.i(pageState);
            Object visibilityHandler = composer.N();
            cg2 currentItem;
            // Both branches set currentItem to primaryItem, so the overlay content always receives
            // the item passed in.
            if (!visibilityChanged && visibilityHandler != empty) {
                currentItem = primaryItem;
            } else {
                d8 visibilityCallback = new d8(currentItem = primaryItem, overlayEnabled, secondaryItem, pageState, 2);
                composer.k0(visibilityCallback);
                visibilityHandler = visibilityCallback;
            }
            ModifierChain overlayWithVisibility = my0.A(overlayModifier, (qe0) visibilityHandler);
            // The close handler captures secondaryItem and onDismiss and is rebuilt when either
            // changes.
            boolean closeChanged = composer.i(secondaryItem) | composer.g(onDismiss);
            Object closeHandler = composer.N();
            if (closeChanged || closeHandler == empty) {
                closeHandler = new tc1(9, secondaryItem, onDismiss);
                composer.k0(closeHandler);
            }
            ModifierChain overlayWithClose = wr2.b(overlayWithVisibility, (qe0) closeHandler);
            MeasurePolicy overlayPolicy = ji.d(contentAlignment, false);
            int overlayKey = Long.hashCode(composer.T);
            ApplierHandle overlayLocals = composer.m();
            ModifierChain overlayMaterialized = vw.W(composer, overlayWithClose);
            composer.e0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.n0();
            }
            lb.U(setPolicy, composer, overlayPolicy);
            lb.U(setLocals, composer, overlayLocals);
            v90.q(overlayKey, composer, setKey, composer);
            lb.U(setModifier, composer, overlayMaterialized);
            // The theme value is true unless expanded is false and secondaryItem is non-null; e.g.
            // expanded false with no secondary item still gives true.
            u2.c(new ProvidedValue[]{c81.a.a(secondaryState), TextStyles.ThemeStaticLocal.provides(expandedFlag || secondaryItem == null)},
                    fo.l0(-1180573975, new h61(currentItem, overlayEntries, secondaryItem, onOverlayResult, 11),
                            composer),
                    composer, 56);
            // These calls close the overlay node, the overlay box and finally the root.
            composer.r(true);
            composer.r(true);
            composer.r(true);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
