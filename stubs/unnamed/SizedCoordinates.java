package unnamed;

/** Layout coordinates with their size (null until laid out). */
public interface SizedCoordinates {
    Object getSize();
}
