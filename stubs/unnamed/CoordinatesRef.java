package unnamed;

/** Stand-in for Compose UI's LayoutCoordinates: the bounds of other coordinates in these. */
public interface CoordinatesRef {
    FilterPredicate locate(CoordinatesRef other, boolean clipBounds);
}
