package unnamed;

public abstract class RecordingUtils {
    public static final String joinedLabels = TextSamples.build();

    /**
     * Lays out a single line and packs the ceiled width and height into one long. For example,
     * width 120 and height 16 give (120 << 32) | 16.
     */
    public static long computeCombinedLength(ImageSource imageSource, Density density, FontResolver fontResolver) {
        TextLayout layout = createSession(imageSource, density, fontResolver, 1, false);
        // width in the high 32 bits, height in the low 32 bits
        return ((((long) CommonUtils.ceilToInt(layout.input.maxWidth())) & 4294967295L) << 32) | (((long) CommonUtils.ceilToInt(layout.height)) & 4294967295L);
    }

    public static final TextLayout createSession(ImageSource imageSource, Density density, FontResolver fontResolver, int lineCount, boolean flag) {
        // The text has lineCount lines joined by "\n".
        String text = CollectionStrings.joinToString(IntRanges.until(0, lineCount), "\n", null, null, new LabelMapper(9), 30);
        EmptyItems empty = EmptyItems.INSTANCE;
        TextLayout layout = new TextLayout(new TextMeasureInput(text, imageSource, empty, empty, fontResolver, density, flag), lineCount, 1, ConstraintsFactory.create(0, 0, 0, 0, 15));
        return layout;
    }
}
