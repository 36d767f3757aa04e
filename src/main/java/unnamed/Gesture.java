package unnamed;

/**
 * The crop editor's touch gesture: none, one pointer moving or resizing the selection, two pointers
 * before they choose, zooming or panning the picture, or blocked by a third pointer until all lift.
 */
public enum Gesture {
    Idle,
    Selection,
    Pending,
    Zoom,
    Pan,
    Blocked
}
