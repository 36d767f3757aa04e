/*
 * A subcompose measure policy for a dialog. Given a scope and the incoming constraints, it
 * measures the title, the optional close button, lead, footer, body and divider slots in that
 * order. The resulting placeables go to TitledRowPainter, which places them. Spacing comes from
 * the props JSON keys inset, contentGap, bottom, titleMinimumHeight and bodyTop, converted through
 * scope.U. The body is fitted into what remains of the limit taken from maxWidth, unless that
 * space is too small or forceVertical is set; then it is measured unbounded.
 */
package unnamed;

import org.json.JSONObject;

public final class DialogLayoutElement implements ef0 {
    public final float maxWidth;
    public final JSONObject props;
    public final boolean fullWidth;
    public final float maxButtonWidth;
    public final oe0 closeAction;
    public final ef0 leadContent;
    public final ef0 footerContent;
    public final boolean forceVertical;
    public final Float maxBodyHeight;
    public final float bodyPadding;
    public final boolean bodyScrollable;
    public final float minBodyHeight;
    public final String titleText;
    public final String closeLabel;
    public final float bodyWidth;
    public final DataHolder bodyContent;
    public final ComposableLambda2 bodyContentPadding;
    public final NativeProductEnvironment divider;

    public DialogLayoutElement(float maxWidth, JSONObject props, boolean fullWidth, float maxButtonWidth, oe0 closeAction, ef0 leadContent,
                               ef0 footerContent, boolean forceVertical, Float maxBodyHeight, float bodyPadding, boolean bodyScrollable, float minBodyHeight, String titleText, String closeLabel,
                               float bodyWidth, DataHolder bodyContent, ComposableLambda2 bodyContentPadding, NativeProductEnvironment divider) {
        this.maxWidth = maxWidth;
        this.props = props;
        this.fullWidth = fullWidth;
        this.maxButtonWidth = maxButtonWidth;
        this.closeAction = closeAction;
        this.leadContent = leadContent;
        this.footerContent = footerContent;
        this.forceVertical = forceVertical;
        this.maxBodyHeight = maxBodyHeight;
        this.bodyPadding = bodyPadding;
        this.bodyScrollable = bodyScrollable;
        this.minBodyHeight = minBodyHeight;
        this.titleText = titleText;
        this.closeLabel = closeLabel;
        this.bodyWidth = bodyWidth;
        this.bodyContent = bodyContent;
        this.bodyContentPadding = bodyContentPadding;
        this.divider = divider;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        SubcomposeLayouts.SubcomposeScope scope = (SubcomposeLayouts.SubcomposeScope) obj;
        Constraints constraints = (Constraints) obj2;
        scope.getClass();
        // The overall height limit is taken from the maxWidth field, converted through scope.U.
        int heightLimit = scope.U(this.maxWidth);
        int width = Constraints.maxWidth(constraints.a);
        JSONObject props = this.props;
        props.getClass();
        int inset = scope.U(JsonTokens.getFloat(props, "inset"));
        // Content width is the incoming max width minus the inset on both sides, clamped to at
        // least 1. For example, width 300 with inset 16 gives 268.
        int contentWidth = width - inset * 2;
        if (contentWidth < 1) {
            contentWidth = 1;
        }
        int contentGap = scope.U(JsonTokens.getFloat(props, "contentGap"));
        int bottom = scope.U(JsonTokens.getFloat(props, "bottom"));
        boolean fullWidth = this.fullWidth;
        // The button gets the full content width when fullWidth is set, otherwise P of 40% of the
        // width; either way it is capped by maxButtonWidth. Width 300 gives P(120.0).
        int buttonWidth = Math.min(fullWidth ? contentWidth : AppUiUtils.P(((float) width) * 0.4f), scope.U(this.maxButtonWidth));
        oe0 closeAction = this.closeAction;
        // the close button sits beside the title unless it takes the full width
        int titleWidth = contentWidth - ((closeAction == null || fullWidth) ? 0 : scope.U(12.0f) + buttonWidth);
        JsonLayerLambda titleLambda = new JsonLayerLambda(props, this.titleText, 0);
        // Each slot is subcomposed under its own key, its first measurable is taken with S0, and
        // it is measured with AppUiUtils.z of the width; the title width is clamped to at least 1.
        Measurable2 title = ((Measurer) CollectionStrings.S0(scope.L(new ComposableLambda2(849841074, true, titleLambda), "title"))).measure(AppUiUtils.z(titleWidth < 1 ? 1 : titleWidth));
        Measurable2 close;
        if (closeAction == null) {
            close = null;
        } else {
            ContentLambda3 closeLambda = new ContentLambda3(0, this.closeLabel, closeAction);
            close = ((Measurer) CollectionStrings.S0(scope.L(new ComposableLambda2(-1148644863, true, closeLambda), "close"))).measure(AppUiUtils.z(buttonWidth));
        }
        int titleHeight = Math.max(scope.U(JsonTokens.getFloat(props, "titleMinimumHeight")), title.height);
        // This is how far the title exceeds its minimum height, and is zero when it fits. A
        // minimum of 40 with a 56-high title gives 16.
        int titleExtra = titleHeight - scope.U(JsonTokens.getFloat(props, "titleMinimumHeight"));
        int closeExtra;
        // A full-width close button stacks under the title, adding its height plus a 12 gap.
        // Beside the title it adds nothing.
        if (fullWidth && close != null) {
            int closeHeight = close.height;
            closeExtra = scope.U(12.0f) + closeHeight;
        } else {
            closeExtra = 0;
        }
        int headerHeight = titleExtra + closeExtra;
        ef0 leadContent = this.leadContent;
        Measurable2 lead;
        if (leadContent != null) {
            SlotContentLambda leadLambda = new SlotContentLambda(0, leadContent);
            lead = ((Measurer) CollectionStrings.S0(scope.L(new ComposableLambda2(-1510812271, true, leadLambda), "lead"))).measure(AppUiUtils.z(contentWidth));
        } else {
            lead = null;
        }
        // The body starts after the bodyTop offset, the header extra, and the lead plus one gap
        // when a lead exists.
        int bodyTop = scope.U(JsonTokens.getFloat(props, "bodyTop")) + headerHeight + (lead == null ? 0 : lead.height + contentGap);
        ef0 footerContent = this.footerContent;
        Measurable2 footer;
        if (footerContent != null) {
            SlotContentLambda footerLambda = new SlotContentLambda(1, footerContent);
            footer = ((Measurer) CollectionStrings.S0(scope.L(new ComposableLambda2(-783916494, true, footerLambda), "footer"))).measure(AppUiUtils.z(contentWidth));
        } else {
            footer = null;
        }
        // The bottom margin, plus the footer and one gap when a footer exists.
        int footerHeight = bottom + (footer == null ? 0 : footer.height + contentGap);
        // With heightLimit 600, bodyTop 80 and footerHeight 100, available is 420; it is clamped
        // to at least 1.
        int available = heightLimit - bodyTop - footerHeight;
        if (available < 1) {
            available = 1;
        }
        // When less than scope.U(44) remains, or forceVertical is set, the body is measured
        // unbounded and maxBodyHeight is dropped.
        boolean unbounded = available < scope.U(44.0f) || this.forceVertical;
        Float maxBodyHeight = this.maxBodyHeight;
        float minBodyHeight = this.minBodyHeight;
        Integer bodyHeight;
        if (maxBodyHeight != null) {
            if (unbounded) {
                maxBodyHeight = null;
            }
            if (maxBodyHeight != null) {
                // The target total is maxBodyHeight plus its surroundings, raised to at least
                // minBodyHeight plus the header extra and capped at heightLimit. The surroundings
                // are then removed again. With 300, 80 and 100 under a limit of 600, the body gets
                // 300; under a limit of 400 it gets 220.
                int height = Math.min(Math.max(scope.U(maxBodyHeight.floatValue()) + bodyTop + footerHeight, scope.U(minBodyHeight) + headerHeight), heightLimit) - bodyTop - footerHeight;
                bodyHeight = height < 1 ? 1 : height;
            } else {
                bodyHeight = null;
            }
        } else {
            bodyHeight = null;
        }
        int padding = scope.U(this.bodyPadding);
        boolean scrollable = this.bodyScrollable;
        ContentLambda bodyLambda = new ContentLambda(this.bodyWidth, scrollable, unbounded, this.bodyContent, this.bodyContentPadding);
        Measurer body = (Measurer) CollectionStrings.S0(scope.L(new ComposableLambda2(605496124, true, bodyLambda), "body"));
        // The body extends by the padding on both sides, so its width is fixed at exactly
        // contentWidth plus twice the padding.
        int bodyOuterWidth = padding * 2 + contentWidth;
        // The minimum height is the fixed body height, or 0. When unbounded, the maximum is
        // heightLimit (at least U(44)) for a scrollable body and Integer.MAX_VALUE otherwise. When
        // bounded, it is the fixed height, or the available space.
        Measurable2 bodyPlaceable = body.measure(Constraints.create(bodyOuterWidth, bodyOuterWidth, bodyHeight != null ? bodyHeight.intValue() : 0,
                unbounded ? scrollable ? Math.max(heightLimit, scope.U(44.0f)) : Integer.MAX_VALUE : bodyHeight != null ? bodyHeight.intValue() : available));
        // The total is at least minBodyHeight plus the header extra. It is capped at heightLimit
        // only when bounded, so an unbounded body can exceed the limit.
        int totalHeight = Math.max(bodyTop + bodyPlaceable.height + footerHeight, scope.U(minBodyHeight) + headerHeight);
        if (!unbounded) {
            totalHeight = totalHeight <= heightLimit ? totalHeight : heightLimit;
        }
        DividerLambda dividerLambda = new DividerLambda(0, this.divider);
        Measurable2 dividerPlaceable = ((Measurer) CollectionStrings.S0(scope.L(new ComposableLambda2(882228452, true, dividerLambda), "divider"))).measure(AppUiUtils.z(contentWidth));
        TitledRowPainter painter = new TitledRowPainter(props, title, inset, titleHeight, close, width, buttonWidth, fullWidth, dividerPlaceable, headerHeight, lead, bodyPlaceable, padding, bodyTop, footer, totalHeight, bottom);
        // The layout takes the full incoming width, and placement is delegated to the painter with
        // every measured part.
        return scope.q0(width, totalHeight, EmptyMap.INSTANCE, painter);
    }
}
