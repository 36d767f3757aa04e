/*
 * Builds a TextSource from pieces: text goes into a StringBuilder, and annotation ranges carried
 * by appended TextSource values are moved onto the combined text and collected in spans. Both
 * appendAnnotated and the Appendable overloads read the builder's length before appending and add
 * it to each range's start and end. toAnnotatedString then snapshots the text and copies every
 * collected range into a new TextSource.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AnnotatedStringBuilder implements Appendable {
    public final StringBuilder builder;
    public final ArrayList spans;

    /**
     * Starts with an empty buffer and appends the given source at once, so its text and ranges sit
     * at offset 0.
     */
    public AnnotatedStringBuilder(TextSource annotatedString) {
        StringBuilder sb = new StringBuilder(16);
        this.builder = sb;
        new ArrayList();
        this.spans = new ArrayList();
        new ArrayList();
        this.appendAnnotated(annotatedString);
    }

    /**
     * Ranges are shifted by the length before the append: with "ab" already buffered, a range 0..3
     * on the new text is stored as 2..5. A null annotation list appends the text alone.
     */
    public final void appendAnnotated(TextSource text) {
        StringBuilder sb = this.builder;
        int length = sb.length();
        sb.append(text.text);
        List spans = text.annotations;
        if (spans != null) {
            int size = spans.size();
            for (int i = 0; i < size; i++) {
                MutableRange item = (MutableRange) spans.get(i);
                this.spans.add(new MutableRange(item.start + length, item.end + length, item.item, item.tag));
            }
        }
    }

    @Override
    public final Appendable append(CharSequence csq, int start, int end) {
        if (csq instanceof TextSource) {
            TextSource text = (TextSource) csq;
            StringBuilder sb = this.builder;
            int length = sb.length();
            sb.append(text.text, start, end);
            // The ranges that AnnotationUtils.rangesIn returns for start..end are shifted by the
            // pre-append length, as in appendAnnotated.
            List spans = AnnotationUtils.rangesIn(text, start, end, null);
            if (spans != null) {
                int size = spans.size();
                for (int i = 0; i < size; i++) {
                    MutableRange item = (MutableRange) spans.get(i);
                    this.spans.add(new MutableRange(item.start + length, item.end + length, item.item, item.tag));
                }
            }
            return this;
        }
        // Any other CharSequence, a plain String included, adds text only and no ranges.
        this.builder.append(csq, start, end);
        return this;
    }

    @Override
    public final Appendable append(char c) {
        this.builder.append(c);
        return this;
    }

    @Override
    public final Appendable append(CharSequence csq) {
        if (csq instanceof TextSource) {
            this.appendAnnotated((TextSource) csq);
            return this;
        }
        this.builder.append(csq);
        return this;
    }

    /**
     * The buffer length is read at this call, so an unset end takes the full text length now, not
     * the length when the range was added. Each result entry is a new MutableRange.
     */
    public final TextSource toAnnotatedString() {
        StringBuilder sb = this.builder;
        String text = sb.toString();
        ArrayList ranges = this.spans;
        ArrayList result = new ArrayList(ranges.size());
        int size = ranges.size();
        for (int i = 0; i < size; i++) {
            MutableRange range = (MutableRange) ranges.get(i);
            // an unset end falls back to the current text length
            int length = sb.length();
            int end = range.end;
            if (end != Integer.MIN_VALUE) {
                length = end;
            }
            if (length == Integer.MIN_VALUE) {
                Preconditions.illegalState("Item.end should be set first");
            }
            result.add(new MutableRange(range.start, length, range.item, range.tag));
        }
        return new TextSource(text, result);
    }
}
