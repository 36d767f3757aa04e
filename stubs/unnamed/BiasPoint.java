package unnamed;

/**
 * Stand-in for Compose UI's BiasAlignment: a child placed by a bias from -1 (start, top) to 1
 * (end, bottom) in each direction; combine(size, space, direction) gives its packed offset.
 */
public final class BiasPoint implements BoxAlignment, AlignmentValue, fh {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasPoint(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public long combine(long size, long space, LayoutDirection layoutDirection) {
        float centerX = ((int) (space >> 32) - (int) (size >> 32)) / 2f;
        float centerY = ((int) space - (int) size) / 2f;
        float bias = layoutDirection == LayoutDirection.Ltr ? horizontalBias : -horizontalBias;
        int x = Math.round(centerX * (1 + bias));
        int y = Math.round(centerY * (1 + verticalBias));
        return (long) x << 32 | (y & 0xFFFFFFFFL);
    }

    @Override
    public boolean equals(Object other) {
        // Biases are compared with ==, so 0 and -0 match here; Compose's data-class equals
        // compares them with Float.compare, where they differ.
        return other instanceof BiasPoint && ((BiasPoint) other).horizontalBias == horizontalBias
                && ((BiasPoint) other).verticalBias == verticalBias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }

    @Override
    public String toString() {
        return "BiasAlignment(horizontalBias=" + horizontalBias + ", verticalBias=" + verticalBias + ")";
    }
}
