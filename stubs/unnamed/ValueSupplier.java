package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Kotlin's Function0 under its renamed name, whose invoke is named provide. */
public interface ValueSupplier extends Function0<Object> {
    Object provide();

    @Override
    default Object invoke() {
        return provide();
    }
}
