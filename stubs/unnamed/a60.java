package unnamed;

/** Stand-in for Compose animation's standard easing (FastOutSlowIn) under its renamed holder. */
public final class a60 {
    public static final Easing a = new EasingCurve(0.4f, 0.0f, 0.2f, 1.0f)::transform;

    private a60() {
    }
}
