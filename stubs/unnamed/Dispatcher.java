package unnamed;

/**
 * Stand-in for Compose animation's SpringSpec under the name its callers give it: a spring of the
 * given damping ratio and stiffness (unit mass); it settles once within visibilityThreshold.
 */
public final class Dispatcher {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public Dispatcher(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Dispatcher && ((Dispatcher) other).dampingRatio == dampingRatio
                && ((Dispatcher) other).stiffness == stiffness
                && java.util.Objects.equals(((Dispatcher) other).visibilityThreshold, visibilityThreshold);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(dampingRatio, stiffness, visibilityThreshold);
    }
}
