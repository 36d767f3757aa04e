package unnamed;

/** Stand-in for what holds a span: source is where it came from, span the span. */
public final class SpanSource {
    public final SpanSource source;
    public final Span span;

    public SpanSource(SpanSource source, Span span) {
        this.source = source;
        this.span = span;
    }
}
