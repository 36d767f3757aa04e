package unnamed;

/** Stand-in for the accessibility node a traversal order compares (RectPositionComparator): its bounds on screen. */
public interface AccessibleNode {
    void getBounds(android.graphics.Rect bounds);
}
