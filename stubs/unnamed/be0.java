package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose's rememberSaveable under its renamed holder: the value init makes, remembered while inputs stay the same. */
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
}
