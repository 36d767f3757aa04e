package unnamed;

/** Stand-in for an animation easing under its renamed name: maps a fraction of the time to a fraction of the change. */
public interface Interpolator {
    float interpolate(float fraction);

    /** interpolate under the name a transition calls it by. */
    default float transform(float fraction) {
        return interpolate(fraction);
    }
}
