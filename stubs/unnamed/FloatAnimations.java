package unnamed;

/**
 * Stand-in for Compose animation's animateFloatAsState: a state that follows the target value.
 * Here it takes the target at once, the end state of the spring.
 */
public final class FloatAnimations {
    private FloatAnimations() {
    }

    public static ValueState animateTo(float target, SpringConfig spec, String label, Composer composer, int changed) {
        Object stored = composer.rememberedValue();
        if (stored == Composer.EMPTY) {
            stored = new MutableState2(target);
            composer.updateRememberedValue(stored);
        }
        MutableState2 state = (MutableState2) stored;
        if (((Float) state.getValue()) != target) {
            state.setValue(target);
        }
        return state;
    }

    /** animateFloatAsState along spec (see AnimatedFloat). */
    public static AnimatedFloat animate(float target, Object spec, String label, Composer composer, int changed) {
        return AnimatedFloat.animate(target, spec, label, composer, changed);
    }
}
