/*
 * Composable lambda that draws a VideoItemState with a ContentPresenter scope through
 * ProductNavigator.render. Every mode makes the same call and always passes updateChangedFlags(1)
 * in place of the incoming flags, which are only cast and null-checked.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class SubcompositionLambda implements Function2 {
    public final int mode;
    public final VideoItemState layoutState;
    public final ContentPresenter scope;

    /**
     * The flags argument is not stored, so it has no effect on rendering.
     */
    public SubcompositionLambda(VideoItemState layoutState, ContentPresenter scope, int flags, int mode) {
        this.mode = mode;
        this.layoutState = layoutState;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ContentPresenter scope = this.scope;
        VideoItemState layoutState = this.layoutState;
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (mode) {
            case 0:
                ProductNavigator.render(layoutState, scope, composer2, ComposerUtil.updateChangedFlags(1));
                return unit;
            case 1:
                ProductNavigator.render(layoutState, scope, composer2, ComposerUtil.updateChangedFlags(1));
                return unit;
            default:
                ProductNavigator.render(layoutState, scope, composer2, ComposerUtil.updateChangedFlags(1));
                return unit;
        }
    }
}
