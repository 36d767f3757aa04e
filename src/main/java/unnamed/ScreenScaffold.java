package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The app's full-screen page: a header with the back action (when there is one) and the title,
 * the content filling the space left, and the bottom actions under it.
 */
public final class ScreenScaffold {
    private ScreenScaffold() {
    }

    /**
     * page(title, onBack, …, fixedContent, …, bottom, content): bottom and content are composable
     * lambdas of (composer, changed); a null bottom leaves the bar out. The page is the product page's
     * body (ProductPageComposable): the header (zr0: back, title, the header action) over the content
     * and the bottom actions; a fixed page's content takes its own gestures.
     */
    public static void page(String title, Function0 onBack, Object headerAction, float headerHeight, Object headerStart, Object headerEnd, boolean centerTitle, boolean fixedContent, float contentPadding, Function2 bottom, Function2 content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1426532113);
        // The backdrop layers, the pager's state and the interaction source live as long as the page.
        Object held = composer.rememberedValue();
        if (held == ComposerConstants.EMPTY) {
            held = new Object[] {new d42(), new d42(), new ke2(), new vu0(), new oz2()};
            composer.updateRememberedValue(held);
        }
        Object[] page = (Object[]) held;
        ComposableLambda2 body = ComposableLambda2.remember(-1426532114, true, (Function2) (c, f) -> {
            Layouts.layout((Composer) c, SizeMods.fillAll, Layouts.column(LayoutDefaults.topArrangement, UiSlots.alignStart), (c2, f2) -> {
                Composer inner = (Composer) c2;
                Layouts.layout(inner, Modifiers.weight(SizeMods.fillWidth, 1.0f, true), Layouts.box(UiSlots.alignTopStart, false), (c3, f3) -> {
                    content.invoke(c3, 0);
                    return kotlin.Unit.INSTANCE;
                });
                inner.startReplaceGroup(bottom != null ? 3 : 4);
                if (bottom != null) {
                    bottom.invoke(inner, 0);
                }
                inner.endReplaceGroup();
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        }, composer);
        oe0 back = onBack == null ? null : onBack::invoke;
        PaddingBox none = new PaddingBox(0.0f, 0.0f, 0.0f, 0.0f);
        new ProductPageComposable((d42) page[0], (d42) page[1], new PaddingBox(20.0f, 20.0f, 20.0f, 20.0f), null, null, none, null, false, null,
                (ke2) page[2], true, title, back, (vu0) page[3], (ef0) headerAction, 0.0f, fixedContent, !fixedContent, (oz2) page[4], null,
                ((vu0) page[3]).c(), none, body, false, new gn2[0], null).h(composer, 0);
        composer.endReplaceGroup();
    }
}
