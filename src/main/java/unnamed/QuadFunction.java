/*
 * Kotlin function type with four untyped parameters and one untyped result.
 */
package unnamed;

import kotlin.Function;

public interface QuadFunction
extends Function {
    public Object invoke(Object first, Object second, Object third, Object fourth);
}
