package unnamed;

/** Stand-in for Compose UI's CornerSize: a corner radius in pixels for a shape of the given size. */
public interface CornerSize {
    float toPx(long shapeSize, Density density);
}
