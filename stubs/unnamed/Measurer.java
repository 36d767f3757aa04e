package unnamed;

/** Stand-in for Compose UI's Measurable: a child that measures under constraints into a placeable. */
public interface Measurer {
    Measurable2 measure(long constraints);

    default Object getParentData() {
        return null;
    }

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
