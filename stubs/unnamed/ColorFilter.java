package unnamed;

/** Stand-in for Compose UI's ColorFilter: wraps the android.graphics.ColorFilter it paints with. */
public class ColorFilter {
    public final android.graphics.ColorFilter nativeFilter;

    public ColorFilter(android.graphics.ColorFilter nativeFilter) {
        this.nativeFilter = nativeFilter;
    }
}
