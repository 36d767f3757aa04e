/*
 * Measures multi-line text built from numbered labels: createSession lays the text out and
 * computeCombinedLength packs the one-line result's size into a single long.
 */
package unnamed;

public abstract class RecordingUtils {
    public static final String joinedLabels = TextSamples.build();

    public static long computeCombinedLength(ImageSource imageSource, Density density, FontResolver fontResolver) {
        MultiParagraph layout = createSession(imageSource, density, fontResolver, 1, false);
        // width in the high 32 bits, height in the low 32 bits
        return ((((long) CommonUtils.ceilToInt(layout.input.maxWidth())) & 4294967295L) << 32) | (((long) CommonUtils.ceilToInt(layout.height)) & 4294967295L);
    }

    public static final MultiParagraph createSession(ImageSource imageSource, Density density, FontResolver fontResolver, int lineCount, boolean flag) {
        // Labels for indices 0 through lineCount − 1 come from LabelMapper(9) and are joined with
        // newline separators; lineCount is passed again to MultiParagraph.
        String text = CollectionStrings.joinToString(kotlin.ranges.RangesKt.until(0, lineCount), "\n", null, null, new LabelMapper(9), 30);
        Empty empty = Empty.INSTANCE;
        MultiParagraph layout = new MultiParagraph(new TextMeasureInput(text, imageSource, empty, empty, fontResolver, density, flag), lineCount, 1, Constraints.create(0, 0, 0, 0, 15));
        return layout;
    }
}
