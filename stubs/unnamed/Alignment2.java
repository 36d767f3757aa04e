package unnamed;

/** Stand-in for Compose UI's Shape, under the name its callers give it: the outline for a size. */
public interface Alignment2 {
    Outline createOutline(long size, LayoutDirection layoutDirection, Density density);
}
