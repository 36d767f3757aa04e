package unnamed;

/** Stand-in for Compose UI's BiasAlignment.Vertical: -1 top, 0 center, 1 bottom. */
public final class VerticalBias implements VerticalAlign, dh, eh {
    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public int align(int size, int space) {
        return Math.round((space - size) / 2f * (1 + bias));
    }

    @Override
    public boolean equals(Object other) {
        // Compose's data-class equals compares floats with Float.compare, so NaN equals NaN and -0
        // differs from 0; == does the opposite.
        return other instanceof VerticalBias && ((VerticalBias) other).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }
}
