package unnamed;

/**
 * Stand-in for Kotlin's error helpers under a renamed name (both throw IllegalStateException) and,
 * made with a kind, the media player's error event for its listeners (kind 24: release timed out).
 */
public final class jx implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final int kind;

    public jx(int kind) {
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Object listener) {
        ((az2) listener).onPlayerError(new IllegalStateException("Player release timed out"));
        return kotlin.Unit.INSTANCE;
    }

    public static void i(String message) {
        throw new IllegalStateException(message);
    }

    public static void h(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    /** What follows a call that never returns (Kotlin's KotlinNothingValueException). */
    public static void d() {
        throw new kotlin.KotlinNothingValueException();
    }
}
