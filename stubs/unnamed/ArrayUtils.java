package unnamed;

import com.google.common.base.Preconditions;

/**
 * Guava's Preconditions under its renamed name (the checks with renamed members hand on to Guava),
 * and a composable the minifier merged in.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static void checkArgument(boolean expression, String template, long value) {
        if (!expression) {
            throw new IllegalArgumentException(String.format(template, value));
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static boolean isEmpty(float[] values) {
        return values.length == 0;
    }

    public static void checkArgument(String message, boolean expression) {
        Preconditions.checkArgument(expression, message);
    }

    public static int checkElementIndex(int index, int size) {
        return Preconditions.checkElementIndex(index, size);
    }

    public static void checkRange(int start, int end, int size) {
        Preconditions.checkPositionIndexes(start, end, size);
    }

    /** Compose UI's TextUnit pack under the name its caller gives it: the unit type in the high bits (0x1_0000_0000 sp), the value's float bits low. */
    public static long packSp(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static long packUnit(float value, long unitType) {
        return packSp(value, unitType);
    }

    public static long pack(float value, long unitType) {
        return packSp(value, unitType);
    }

    /** checkArgument under a renamed name. */
    public static void o(boolean expression) {
        checkArgument(expression);
    }

    /** checkState under a renamed name. */
    public static void y(boolean expression) {
        checkState(expression);
    }

    /**
     * The composable that ContentLambda4's kind 1 restarts (no constructor call builds that kind);
     * the first commit holds no body for it.
     */
    public static void show(boolean expanded, boolean hideActions, oe0 first, oe0 second, Composer composer, int changed) {
    }

    /** The JPEG frames an animation's bytes hold, one after another. */
    public static java.util.List splitFrames(byte[] bytes) {
        return FrameLoader.splitFrames(bytes);
    }

    /**
     * The composable that FlowNodeComposer's kind 3 restarts (no constructor call builds that kind);
     * the first commit holds no body for it.
     */
    public static void renderGroup(kotlin.jvm.functions.Function0 items, ModifierChain modifier, SpacingSpec spacing, ScrollConfig scroll, Composer composer, int changed) {
    }

    /**
     * The composable that UiBlock's kind 3 calls (no constructor call builds that kind); the first
     * commit holds no body for it. The scrubber is media's VideoScrubber.
     */
    public static void showScrubber(Object scrubber, ModifierChain modifier, Object value, Composer composer, int changed, int defaults) {
    }

    /** Copies a stage's inputs into its target, starting at offset. */
    public static void transfer(Stage.Target output, Stage.Inputs input, int offset) {
        System.arraycopy(input.values, 0, output.values, offset, Math.min(input.values.length, output.values.length - offset));
    }
}
