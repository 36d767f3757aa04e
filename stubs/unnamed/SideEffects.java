package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose's SideEffect under the merged class name one file calls it by (see Effects). */
public final class SideEffects {
    private SideEffects() {
    }

    public static void sideEffect(Function0 effect, Composer composer) {
        Effects.sideEffect(effect, composer);
    }
}
