package unnamed;

/** Stand-in for Compose UI's Alignment.Horizontal: where a child of size goes in space. */
public interface HorizontalAlignment {
    int align(int size, int space, LayoutDirection layoutDirection);
}
