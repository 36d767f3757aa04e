package unnamed;

import com.google.common.base.Preconditions;

/**
 * Stand-in for the media player's assertions under their renamed members (y/x state, o argument),
 * and Guava's element index check (s) and the spread hash its hash tables probe with (b0).
 */
public final class pd0 {
    private pd0() {
    }

    public static void y(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void x(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static void o(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static int s(int index, int size) {
        return Preconditions.checkElementIndex(index, size);
    }

    public static int b0(Object value) {
        int hash = value == null ? 0 : value.hashCode();
        return (int) (0x1b873593L * Integer.rotateLeft((int) (hash * 0xcc9e2d51L), 15));
    }

    /** The frame clock of a coroutine context (Compose's monotonicFrameClock), under the name a compiled coroutine calls. */
    public static androidx.compose.runtime.MonotonicFrameClock G(kotlin.coroutines.CoroutineContext context) {
        return OverscrollKt.frameClockOf(context);
    }

    /** Guava's checkArgument with a message template and one argument. */
    public static void q(boolean expression, String template, Object argument) {
        Preconditions.checkArgument(expression, template, argument);
    }
}
