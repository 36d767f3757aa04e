package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs ComposeStyles.ZoomControls with its content (the restart block of both its paths, kinds 2
 * and 3), or LocalProviders.AccountListContent (kinds 5 and 6).
 */
public final class dg1 implements Function2 {
    public final ComposableLambda2 content;
    public final int changed;
    public final int kind;

    public dg1(ComposableLambda2 content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (kind == 5 || kind == 6) {
            LocalProviders.AccountListContent(content, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        } else {
            ComposeStyles.ZoomControls(content, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
