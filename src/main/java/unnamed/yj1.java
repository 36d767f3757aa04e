/*
 * Captures a page's model, state, sizes and paddings; when called with a composer, h lays out
 * pageBody in a box aligned to the top start, on a modifier built from SizeMods.fillAll and
 * pagePadding.
 */
package unnamed;

import kotlin.Unit;

/** The product page's pager content: the page's body inside the page's padding. */
public final class yj1 implements ef0 {
    public final oz2 pageModel;
    public final eo2 pageSpec;
    public final dg2 interactionState;
    public final dg2 pageInteraction;
    public final boolean expanded;
    public final boolean gesturesLocked;
    public final vu0 interaction;
    public final ke2 pageState;
    public final float detailWidth;
    /**
     * Kept apart from pagePadding; only pagePadding goes into the layout modifier in h.
     */
    public final p83 overlayPadding;
    public final p83 pagePadding;
    public final ComposableLambda2 pageBody;

    public yj1(oz2 pageModel, eo2 pageSpec, dg2 interactionState, dg2 pageInteraction, boolean expanded, boolean gesturesLocked,
            vu0 interaction, ke2 pageState, float detailWidth, p83 overlayPadding, p83 pagePadding, ComposableLambda2 pageBody) {
        this.pageModel = pageModel;
        this.pageSpec = pageSpec;
        this.interactionState = interactionState;
        this.pageInteraction = pageInteraction;
        this.expanded = expanded;
        this.gesturesLocked = gesturesLocked;
        this.interaction = interaction;
        this.pageState = pageState;
        this.detailWidth = detailWidth;
        this.overlayPadding = overlayPadding;
        this.pagePadding = pagePadding;
        this.pageBody = pageBody;
    }

    /**
     * The composer argument must be a Composer, because it is cast without a check; the result is
     * always Unit, as the callback shape expects.
     */
    @Override
    public Object h(Object c, Object changed) {
        // Of the two paddings, only pagePadding reaches zf3.y0 together with fillAll; pageBody is
        // the content the box lays out.
        Layouts.layout((Composer) c, zf3.y0(SizeMods.fillAll, pagePadding), Layouts.box(UiSlots.alignTopStart, false), pageBody);
        return Unit.INSTANCE;
    }
}
