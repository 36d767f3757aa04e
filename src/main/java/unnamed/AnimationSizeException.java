/*
 * Unchecked exception with a fixed message saying an animation exceeds the device media limit.
 */
package unnamed;

public final class AnimationSizeException extends IllegalStateException {
    public AnimationSizeException() {
        super("Animation exceeds the device media limit");
    }
}
