package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Kotlin's Function0 under its renamed name, whose invoke is named b. */
public interface oe0 extends Function0<Object> {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
