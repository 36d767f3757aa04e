package unnamed;

/** Stand-in for a span of styled content: a style over a range. */
public final class Span {
    public final Style style;
    public final int start;
    public final int end;

    public Span(Style style, int start, int end) {
        this.style = style;
        this.start = start;
        this.end = end;
    }
}
