package unnamed;

/** Stand-in for androidx.window's density helper: a context's display density. */
public interface DensityProvider {
    float getDensity(android.content.Context context);
}
