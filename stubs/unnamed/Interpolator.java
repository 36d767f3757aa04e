package unnamed;

/** Stand-in for an animation easing under its renamed name: maps a fraction of the time to a fraction of the change. */
public interface Interpolator {
    float interpolate(float fraction);
}
