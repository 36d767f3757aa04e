package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a builder of styled content: its spans, the styles applied to it, its metadata
 * samples, its items and its alpha.
 */
public final class Builder {
    public final List<Span> spans = new ArrayList<>();
    public final List<Style> styles = new ArrayList<>();
    public final List items = new ArrayList();
    public MediaSampleSet samples;
    public float alpha = 1f;

    public Builder append(Span span) {
        spans.add(span);
        return this;
    }

    public Builder applyStyle(Style style) {
        styles.add(style);
        return this;
    }

    public Builder setSamples(MediaSampleSet samples) {
        this.samples = samples;
        return this;
    }

    public Builder addAll(List list) {
        items.addAll(list);
        return this;
    }

    public Builder setAlpha(float alpha) {
        this.alpha = alpha;
        return this;
    }
}
