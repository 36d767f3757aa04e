package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose's static composition local: the default comes from the factory, computed
 * once on first read.
 */
public class StaticCompositionLocal implements LocalKey {
    private final Function0 defaultFactory;
    private Object defaultValue;
    private boolean hasDefault;

    public StaticCompositionLocal(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** This local with value, for a composition local provider. */
    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value, value == null, null, null, false);
    }

    @Override
    public synchronized Object defaultValue() {
        if (!hasDefault) {
            defaultValue = defaultFactory.invoke();
            hasDefault = true;
        }
        return defaultValue;
    }
}
