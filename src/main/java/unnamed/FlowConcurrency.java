/*
 * Loading the class reads the kotlinx flow default-concurrency system property once.
 */
package unnamed;

public abstract class FlowConcurrency {
    public static final int STATIC_INIT;

    static {
        STATIC_INIT = 0;
        LongArrays.readSystemProperty("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
    }
}
