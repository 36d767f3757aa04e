/*
 * Composable content lambda that takes a Composer and a changed-flags Integer and has two
 * behaviours, chosen by the constructor that built it. The second constructor sets mode 0, which
 * draws a battery indicator from a ProductDeviceCardState. The first constructor sets mode 1,
 * which provides a typography value and a motion-spec dimension around a remembered inner
 * ContentLambda4.
 */
package unnamed;

import kotlin.Function;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ContentLambda implements Function2 {

    public final int mode;

    public final float dimension;
    public final boolean showIcon;
    public final boolean showLabel;

    public final Object data;

    public final Function content;

    public ContentLambda(float dimension, boolean showIcon, boolean showLabel, DataHolder data, ef0 content) {
        this.mode = 1;
        this.dimension = dimension;
        this.showIcon = showIcon;
        this.showLabel = showLabel;
        this.data = data;
        this.content = content;
    }

    /**
     * The flags argument is not stored.
     */
    public ContentLambda(ProductDeviceCardState data, float dimension, boolean showIcon, boolean showLabel, Function0 content, int flags) {
        this.mode = 0;
        this.data = data;
        this.dimension = dimension;
        this.showIcon = showIcon;
        this.showLabel = showLabel;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Function content = this.content;
        Object data = this.data;
        switch (mode) {
            case 0: {
                ProductDeviceCardState state = (ProductDeviceCardState) data;
                Function0 action = (Function0) content;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = ComposerUtil.updateChangedFlags(1);
                DeviceDialogComposablesKt.BatteryIndicator(state, this.dimension, this.showIcon, this.showLabel, action, composer2, changed);
                return unit;
            }
            default: {
                DataHolder dataHolder = (DataHolder) data;
                ef0 composableContent = (ef0) content;
                Composer composer2 = (Composer) obj;
                int changed = (Integer) obj2;
                // The body runs unless Compose reports that it can skip; in that case the group is
                // skipped to its end.
                if (composer2.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The remembered lambda uses a fixed key so that recomposition finds the same
                    // slot; the dimension reaches the inner content only through the MotionSpecs
                    // local, wrapped as Dp.
                    ProductUtils.provide(new ProvidedValue[]{TextStyles.TypographyLocal.provides(0.0F), DialogMotionKt.MotionSpecs.provides(new Dp(this.dimension))},
                            CommonUtils.rememberComposableLambda(1053284348, new ContentLambda4(this.showIcon, this.showLabel, dataHolder, composableContent), composer2), composer2, 56);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
