package unnamed;

import java.util.List;

/** Stand-in for androidx.window's WindowLayoutInfo under its renamed name: the display features. */
public final class te3 {
    public final List displayFeatures;

    public te3(List displayFeatures) {
        this.displayFeatures = displayFeatures;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof te3 && displayFeatures.equals(((te3) other).displayFeatures);
    }

    @Override
    public int hashCode() {
        return displayFeatures.hashCode();
    }
}
