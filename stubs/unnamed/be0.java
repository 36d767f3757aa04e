package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose's rememberSaveable under its renamed holder (y: the value init makes, remembered while inputs stay the same) and AnimatedContent (b). */
public final class be0 {
    private be0() {
    }

    public static Object y(Object[] inputs, Function0 init, Composer composer) {
        boolean changed = false;
        for (Object input : inputs) {
            changed |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        if (changed || value == Composer.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /**
     * AnimatedContent without the animation, as the product page's header calls it: content shows
     * while visible, in a group keyed by the target state (mask: the default arguments).
     */
    public static void b(Object target, Object state, ModifierChain modifier, boolean visible, String label, java.util.List targets,
            ComposableLambda2 content, Composer composer, int changed, int mask) {
        composer.startReplaceGroup(visible ? java.util.Objects.hashCode(target) : -1);
        if (visible) {
            content.h(composer, 0);
        }
        composer.endReplaceGroup();
    }
}
