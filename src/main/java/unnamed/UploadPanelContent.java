/*
 * The body of a composable lambda: invoke reads the composer and the changed flags, then lays out
 * two MediaSourceCard calls inside a full-width row or column chosen by largeText.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The upload page's content: the image and the animation source cards, side by side or, with large text, stacked. */
public final class UploadPanelContent implements Function2<Object, Object, Object> {
    public final boolean largeText;
    public final Function0 onImage;
    public final Function0 onVideo;

    public UploadPanelContent(boolean largeText, Function0 onImage, Function0 onVideo) {
        this.largeText = largeText;
        this.onImage = onImage;
        this.onVideo = onVideo;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is true unless the low two bits of changed are exactly 2; for
        // example, changed 3 gives true and changed 2 gives false. When shouldExecute declines,
        // the group is skipped below.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            SpacedAlignedArrangement gap = new SpacedAlignedArrangement(12.0f, true, new SpacingAlignment(8));
            MeasurePolicy policy = largeText ? Layouts.column(gap, UiSlots.alignStart) : Layouts.row(gap, UiSlots.alignTop);
            Layouts.layout(composer, SizeMods.fillWidth, policy, (c, flags) -> {
                Composer inner = (Composer) c;
                // Both cards share one modifier that is 160 high; stacked, each fills the width,
                // and side by side, weight 1 splits the row equally between them.
                ModifierChain card = largeText ? SizeMods.fixedHeight(SizeMods.fillWidth, 160.0f) : SizeMods.fixedHeight(new WeightModifier(1.0f, true), 160.0f);
                ComposeHelpersKt2.MediaSourceCard(0, onImage, inner, card, false);
                ComposeHelpersKt2.MediaSourceCard(0, onVideo, inner, card, true);
                return Unit.INSTANCE;
            });
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
