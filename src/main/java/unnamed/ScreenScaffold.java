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
     * lambdas of (composer, changed); a null bottom leaves the bar out.
     */
    public static void page(String title, Function0 onBack, Object headerAction, float headerHeight, Object headerStart, Object headerEnd, boolean centerTitle, boolean fixedContent, float contentPadding, Function2 bottom, Function2 content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1426532113);
        NativeProductEnvironment environment = (NativeProductEnvironment) composer.consume(ProductUi.environmentLocal);
        ModifierChain pageModifier = Modifiers.padding(SizeMods.fillAll, 20.0f);
        Layouts.layout(composer, pageModifier, Layouts.column(LayoutDefaults.topArrangement, UiSlots.alignStart), (c, flags) -> {
            Composer inner = (Composer) c;
            Layouts.layout(inner, SizeMods.fillWidth, Layouts.row(new SpacedAlignedArrangement(12.0f, true, new SpacingAlignment(8)), UiSlots.alignCenterVertically), (c2, f2) -> {
                Composer header = (Composer) c2;
                header.startReplaceGroup(onBack != null ? 1 : 2);
                if (onBack != null) {
                    ModifierChain back = TestTagging.tag(Modifiers.clickable(ModifierCompanion.INSTANCE, onBack), "page-back", header, 0);
                    ProductUi.label("\u8fd4\u56de", back, 15.0f, 500, environment.secondaryTextColor(), 0, 0.0f, false, false, null, false, 0, 0.0f, null, header, 0, 0, 16352);
                }
                header.endReplaceGroup();
                ProductUi.label(title, ModifierCompanion.INSTANCE, 20.0f, 700, environment.primaryTextColor(), 0, 0.0f, false, false, null, false, 0, 0.0f, null, header, 0, 0, 16352);
                return kotlin.Unit.INSTANCE;
            });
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
        composer.endReplaceGroup();
    }
}
