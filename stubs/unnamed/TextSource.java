package unnamed;

import java.util.List;

/**
 * Stand-in for Compose's AnnotatedString: a text and its annotation ranges (null when there are
 * none). The callers read the text as text or value.
 */
public final class TextSource implements CharSequence {
    public final String text;
    public final String value;
    public final List annotations;

    public TextSource(String text) {
        this(text, (List) null);
    }

    public TextSource(String text, List annotations) {
        this.text = text;
        this.value = text;
        this.annotations = annotations == null || annotations.isEmpty() ? null : annotations;
    }

    public TextSource(List annotations, String text) {
        this(text, annotations);
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    /**
     * The slice keeps none of the annotations; Compose's AnnotatedString.subSequence keeps those
     * that overlap the range, clipped to it.
     */
    @Override
    public TextSource subSequence(int start, int end) {
        return new TextSource(text.substring(start, end));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextSource)) {
            return false;
        }
        TextSource o = (TextSource) other;
        return text.equals(o.text) && java.util.Objects.equals(annotations, o.annotations);
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + (annotations == null ? 0 : annotations.hashCode());
    }

    @Override
    public String toString() {
        return text;
    }
}
