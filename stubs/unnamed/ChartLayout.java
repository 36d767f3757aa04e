package unnamed;

/** Stand-in for Compose foundation's PaddingValues: start, top, end and bottom in dp. */
public final class ChartLayout implements p83 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public ChartLayout(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
