package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the body of the window-aware content box (LocalProviders.AccountListContent): the
 * content in the box, given the window's display features, the density and the box's position in
 * the window (positionState). Only folding features would move the content; with none the content
 * fills the box.
 */
public final class AccountListBody implements Function3 {
    public final List features;
    public final Density density;
    public final ActionBinding positionState;
    public final ComposableLambda2 content;

    public AccountListBody(List features, Density density, ActionBinding positionState, ComposableLambda2 content) {
        this.features = features;
        this.density = density;
        this.positionState = positionState;
        this.content = content;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 17) != 16)) {
            content.render(c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
