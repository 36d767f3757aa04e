package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Kotlin's Function0 under the name some merged callers give a click action's type. */
public interface SupplierOe extends Function0<Object> {
}
