/*
 * A seven-argument function type with Boolean, Composer and Integer slots.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public interface FunctionSeven extends FunctionBase {
    Object invoke(Object obj, Boolean bool, Object obj2, Object obj3, Object obj4, Composer composer, Integer num);
}
