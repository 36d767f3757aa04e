package unnamed;

import kotlin.jvm.functions.Function3;

/** Stand-in for a composable lambda with one parameter before the composer: (scope, composer, changed). */
public interface ComposableFunction extends Function3<Object, Object, Object, Object> {
}
