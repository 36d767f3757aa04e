package unnamed;

import kotlin.KotlinNothingValueException;

/**
 * Stand-in for Kotlin's throw after a call that never returns (KotlinNothingValueException), its
 * error and check failures (IllegalStateException with the message), and a logger the media
 * player's scrubber can be given; under the media player's dispatch tasks' name, an analytics
 * event of one kind.
 */
public final class Logger {
    public final int kind;

    public Logger() {
        this(0);
    }

    public Logger(int kind) {
        this.kind = kind;
    }

    /** Logs a tagged message at debug level. */
    public void log(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Fails with the message (Kotlin's error()). */
    public static void info(String message) {
        throw new IllegalStateException(message);
    }

    public static void i(String message) {
        throw new IllegalStateException(message);
    }

    /** The throw after a call that never returns. */
    public static void reportError() {
        throw new KotlinNothingValueException();
    }

    public static void report() {
        throw new KotlinNothingValueException();
    }

    /** Fails with the message followed by the value. */
    public static void failWithValue(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    /** A coroutine resumed at a point it never suspended at. */
    public static void resumeError(String message) {
        throw new IllegalStateException(message);
    }

    /** Reached after a call that never returns normally. */
    public static void unreachable() {
        throw new kotlin.KotlinNothingValueException();
    }

    /** Logs a message of the app's own under the default tag. */
    public static void log(String message) {
        android.util.Log.w("Product", message);
    }

    /** Logs a warning: the message, then the value. */
    public static void warnValue(Object value, String message) {
        android.util.Log.w("Logger", message + value);
    }

    /** An invalid value read under key. */
    public static void reportInvalid(Object key, String message) {
        android.util.Log.w("Logger", message + key);
    }

    public static void warn(String message) {
        android.util.Log.w("Logger", message);
    }
}
