package unnamed;

import kotlin.KotlinNothingValueException;

/** Stand-in for Kotlin's throw after a call that never returns (KotlinNothingValueException). */
public final class Logger {
    private Logger() {
    }

    public static void report() {
        throw new KotlinNothingValueException();
    }
}
