package unnamed;

import kotlin.internal.PlatformImplementations;
import kotlin.random.Random;

/**
 * Stand-in for Kotlin's platform implementations under its renamed name, whose
 * defaultPlatformRandom is named defaultRandom; the stdlib's implementation does the work.
 */
public abstract class PlatformBackend {
    public final PlatformImplementations implementations;

    protected PlatformBackend(PlatformImplementations implementations) {
        this.implementations = implementations;
    }

    public final Random defaultRandom() {
        return implementations.defaultPlatformRandom();
    }
}
