package unnamed;

/**
 * Stand-in for Compose foundation's selection magnifier constants under UiBlock's name: the
 * Offset converter its position animates through (packed floats, as ComposeHelpersKt2's point
 * converter) and the displacement (0.01, 0.01) within which it counts as arrived.
 */
public final class Dispatchers2 {
    public static final TwoWayConverter spec = new TwoWayConverter(new Converter(9), new Converter2(27));
    public static final long threshold = (long) Float.floatToRawIntBits(0.01f) << 32 | (Float.floatToRawIntBits(0.01f) & 0xFFFFFFFFL);

    private Dispatchers2() {
    }
}
