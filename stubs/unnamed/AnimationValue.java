package unnamed;

/** Stand-in for Compose's State<Float> of an animated value under the name its callers give it (AnimatedFloat is one). */
public interface AnimationValue extends ValueState {
}
