package unnamed;

import java.nio.ByteBuffer;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Kotlin's synchronized lazy value under its renamed name: made once, on first use.
 * Its callers keep the HDR lookup tables in it.
 */
public final class HdrCache implements Lazy<ByteBuffer> {
    private Function0 initializer;
    private ByteBuffer value;
    private boolean initialized;

    public HdrCache(Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public synchronized ByteBuffer getValue() {
        if (!initialized) {
            value = (ByteBuffer) initializer.invoke();
            initialized = true;
            initializer = null;
        }
        return value;
    }

    @Override
    public synchronized boolean isInitialized() {
        return initialized;
    }
}
