/*
 * Single-method factory that turns an AnimationSpec into an AnimationComponent.
 */
package unnamed;

public interface ComponentFactory {
    AnimationComponent build(AnimationSpec animationSpec);
}
