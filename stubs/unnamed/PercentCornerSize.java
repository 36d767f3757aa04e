package unnamed;

/** Stand-in for Compose foundation's PercentCornerSize: a corner radius as a percent of the shape's smaller side. */
public final class PercentCornerSize implements CornerSize {
    public final float percent;

    public PercentCornerSize(float percent) {
        this.percent = percent;
    }

    @Override
    public float toPx(long shapeSize, Density density) {
        return SizeUtils.minDimension(shapeSize) * (percent / 100f);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PercentCornerSize && ((PercentCornerSize) other).percent == percent;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(percent);
    }
}
