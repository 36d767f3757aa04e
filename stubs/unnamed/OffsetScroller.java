package unnamed;

/** A whole-pixel scroll offset. */
public interface OffsetScroller {
    float getOffset();

    void setOffset(float offset);
}
