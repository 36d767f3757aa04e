package unnamed;

/**
 * A rounded shape under the name its callers give it: corners of radius dp, or, without a radius,
 * half the shorter side (a capsule).
 */
public class ShapeSpec extends CornerShape {
    public final Float radius;

    public ShapeSpec(Float radius) {
        super(corner(radius), corner(radius), corner(radius), corner(radius));
        this.radius = radius;
    }

    private static CornerSize corner(Float radius) {
        return radius == null ? new PercentCornerSize(50f) : new AbsoluteCornerSize(radius);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShapeSpec && java.util.Objects.equals(((ShapeSpec) other).radius, radius);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(radius);
    }
}
