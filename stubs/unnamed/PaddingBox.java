package unnamed;

/** Insets in dp (start, top, end, bottom) as a padding box. */
public final class PaddingBox implements p83 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingBox(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
