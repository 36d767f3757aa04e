package unnamed;

/** Stand-in for Compose UI's TextRange.Zero as a selection adjustment reads it: its offset. */
public final class TextRangeCompanion {
    public static final int baseOffset = 0;

    private TextRangeCompanion() {
    }
}
