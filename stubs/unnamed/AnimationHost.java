package unnamed;

/** The host a scale animation (ScaleAnimationState) is made with; it is its AnimationSource. */
public interface AnimationHost extends AnimationSource {
}
