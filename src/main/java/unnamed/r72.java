package unnamed;

/**
 * The crop canvas's drawing cache: the size it was drawn at (a, packed floats), the selection's
 * bounds there (b), the corner radius (c) and the outline of the dimmed area around the selection
 * (d).
 */
public final class r72 {
    public long a;
    public FilterPredicate b;
    public float c;
    public android.graphics.Path d;
}
