package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The picture's rotation choices of the display settings' card: "左转 90°" hands -90 and
 * "右转 90°" hands 90 to onRotate, side by side (stacked when compact).
 */
public final class OrientationOptions implements Function2 {
    public final boolean compact;
    public final Session2 session;
    public final boolean enabled;
    public final boolean locked;
    public final Function1 onRotate;

    public OrientationOptions(boolean compact, Session2 session, boolean enabled, boolean locked, Function1 onRotate) {
        this.compact = compact;
        this.session = session;
        this.enabled = enabled;
        this.locked = locked;
        this.onRotate = onRotate;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        SpacedAlignedArrangement spacing = new SpacedAlignedArrangement(8.0F, true, new SpacingAlignment(8));
        Layouts.layout(composer, Modifiers.FILL_MAX_WIDTH, compact ? Layouts.column(spacing, Alignments.Start) : Layouts.row(spacing, Alignments.CenterVertically), (c, f) -> {
            Composer inner = (Composer) c;
            option("\u5de6\u8f6c 90\u00b0", "rotation-left", -90, inner);
            option("\u53f3\u8f6c 90\u00b0", "rotation-right", 90, inner);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    private void option(String label, String key, int degrees, Composer composer) {
        ComposableLambda2 text = ComposableLambda2.remember(key.hashCode(), true, (Function2) (c, f) -> {
            TextStyles.text(label, ModifierCompanion.INSTANCE, 14.0F, 700, 0L, 0, 0.0F, true, false, null, false, 1, 0.0F, null, (Composer) c, 0, 0, 0x3772);
            return Unit.INSTANCE;
        }, composer);
        ModifierChain modifier = Modifiers.testTag(compact ? Modifiers.FILL_MAX_WIDTH : Modifiers.weight(ModifierCompanion.INSTANCE, 1.0F, true), key);
        LayoutUtil.selectableOption(false, key, session, modifier, enabled, locked, false, 0.0F, 0.0F, null, () -> onRotate.invoke(degrees), text, composer, 0, 0, 0x180);
    }
}
