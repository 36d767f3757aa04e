package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the Compose compiler's singleton composable lambdas of two arguments (composer,
 * changed flags), one class for several by kind; the kinds this build holds are empty content.
 * The layout node setters, which callers also read under this type, extend it.
 */
public class ValueKey implements Function2<Object, Object, Object> {
    public final int kind;

    public ValueKey(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
