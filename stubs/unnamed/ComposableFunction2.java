package unnamed;

import kotlin.jvm.functions.Function2;

/** A composable lambda of no receiver, (composer, changed), under the name its callers give its type. */
public interface ComposableFunction2 extends Function2 {
}
