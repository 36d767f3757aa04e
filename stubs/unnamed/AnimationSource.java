package unnamed;

/** What a scale animation (ScaleAnimationState) animates for. */
public interface AnimationSource {
}
