package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's Updater: sets a value on the node being composed through a setter, only
 * while inserting or when the value differs from the one stored at this place. Some files name a
 * setter's type NodeUpdater, and pass it on as the setter itself.
 */
public interface NodeUpdater extends Function2<Object, Object, Object> {
    static void set(Function2 setter, Composer composer, Object value) {
        if (composer.inserting || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(setter, value);
        }
    }
}
