package unnamed;

/** Stand-in for androidx.window's density helper holder: the DensityCompat the metrics use. */
public final class DensityHelper {
    public final DensityCompat densityCompat = new DensityCompat();
}
