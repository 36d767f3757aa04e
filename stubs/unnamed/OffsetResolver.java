package unnamed;

/** Stand-in for Compose UI's PopupPositionProvider: where a popup goes for its anchor, the window size and its own size. */
public interface OffsetResolver {
    long resolveOffset(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize);
}
