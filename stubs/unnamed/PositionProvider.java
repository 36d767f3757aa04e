package unnamed;

/** Stand-in for Compose UI's PopupPositionProvider: where a popup goes. */
public interface PositionProvider {
    /**
     * calculatePosition: the popup's top-left in the window from the anchor's bounds, the window's
     * size, the layout direction and the popup's size (sizes packed as width high, height low).
     */
    long scrollDelta(IntRect anchorBounds, long windowSize, LayoutDirection direction, long popupContentSize);
}
