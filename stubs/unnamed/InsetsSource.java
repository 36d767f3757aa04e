package unnamed;

/** Stand-in for Compose foundation's WindowInsets: each side's inset in pixels. */
public interface InsetsSource {
    int getLeft(Density density, LayoutDirection direction);

    int getTop(Density density);

    int getRight(Density density, LayoutDirection direction);

    int getBottom(Density density);
}
