package unnamed;

/**
 * Stand-in for Compose UI's accessibility scroll observation: the scrolled node's id, its axis
 * ranges and the values last reported for them.
 */
public class DragState {
    public final int pointerId;
    public final ValueSource startX;
    public final ValueSource startY;
    public Float lastX;
    public Float lastY;

    public DragState(int pointerId, ValueSource startX, ValueSource startY) {
        this.pointerId = pointerId;
        this.startX = startX;
        this.startY = startY;
    }
}
