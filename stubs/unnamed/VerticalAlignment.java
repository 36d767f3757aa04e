package unnamed;

/** Stand-in for Compose UI's Alignment.Vertical: where a child of size goes in space. */
public interface VerticalAlignment {
    int align(int size, int space);
}
