package unnamed;

/** Compose animation's animateFloatAsState under the name one file gives it (see AnimatedFloat). */
public final class AnimationFactory {
    private AnimationFactory() {
    }

    public static AnimatedFloat create(float target, Object spec, String label, Composer composer, int changed) {
        return AnimatedFloat.animate(target, spec, label, composer, changed);
    }
}
