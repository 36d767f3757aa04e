package unnamed;

/** Stand-in for Compose animation's Easing under the name its callers give it: a fraction of the time to a fraction of the way. */
public interface PaintShape {
    float transform(float fraction);
}
