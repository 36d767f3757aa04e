package unnamed;

/**
 * An edge fade worked out for a draw pass: the fade's length in pixels (also named radius) and
 * how far the fade has come in at the start and at the end edge, each a smoothstep from 0 to 1
 * (fraction is the start's, for fades that are the same at both edges).
 */
public final class SmoothstepResult {
    public final double length;
    public final double radius;
    public final double start;
    public final double fraction;
    public final double end;

    public SmoothstepResult(double length, double start, double end) {
        this.length = length;
        this.radius = length;
        this.start = start;
        this.fraction = start;
        this.end = end;
    }
}
