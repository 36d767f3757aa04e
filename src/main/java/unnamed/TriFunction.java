/*
 * Kotlin Function type whose invoke takes three untyped arguments and returns an untyped result.
 */
package unnamed;

import kotlin.Function;

public interface TriFunction extends Function {

    Object invoke(Object first, Object second, Object third);
}
