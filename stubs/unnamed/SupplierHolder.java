package unnamed;

import kotlin.jvm.functions.Function0;

/** Holds the latest supplier a lambda was handed. */
public final class SupplierHolder {
    public Function0 supplier;
}
