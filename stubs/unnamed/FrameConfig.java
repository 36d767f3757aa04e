package unnamed;

/**
 * Stand-in for Compose foundation's TextFieldValue: the text, the selection (packed TextRange) and
 * the composition range (null when none). Callers read the selection as selection, offset or
 * range, the text as text or source, and the composition as composition or extra.
 */
public final class FrameConfig {
    public final TextSource text;
    public final TextSource source;
    public final long selection;
    public final long offset;
    public final long range;
    public final TextRangeUtils composition;
    public final TextRangeUtils extra;

    public FrameConfig(TextSource text, long selection, TextRangeUtils composition) {
        int length = text.length();
        int start = Math.max(0, Math.min(TextRangeUtils.startOf(selection), length));
        int end = Math.max(0, Math.min(TextRangeUtils.endOf(selection), length));
        long coerced = (long) start << 32 | end & 0xFFFFFFFFL;
        this.text = text;
        this.source = text;
        this.selection = coerced;
        this.offset = coerced;
        this.range = coerced;
        this.composition = composition;
        this.extra = composition;
    }

    /** With Kotlin's default arguments: mask bit 2 leaves the selection at 0, bit 4 no composition. */
    public FrameConfig(String text, long selection, int mask) {
        this(new TextSource(text), (mask & 2) != 0 ? 0L : selection, null);
    }

    /** The text under the name the text classifier reads it by. */
    public TextSource getAnnotated() {
        return text;
    }

    /** copy(text, selection, composition); mask bit 4 keeps the composition. */
    public static FrameConfig copy(FrameConfig value, TextSource text, long selection, int mask) {
        return new FrameConfig(text, selection, value.composition);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FrameConfig)) {
            return false;
        }
        FrameConfig o = (FrameConfig) other;
        return selection == o.selection && text.equals(o.text) && java.util.Objects.equals(composition, o.composition);
    }

    @Override
    public int hashCode() {
        return (text.hashCode() * 31 + Long.hashCode(selection)) * 31 + (composition == null ? 0 : composition.hashCode());
    }
}
