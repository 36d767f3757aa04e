package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose's static composition local under the name several files give it. */
public class LogTag extends StaticCompositionLocal {
    public LogTag(Function0 defaultFactory) {
        super(defaultFactory);
    }

    public ProvidedValue a(Object value) {
        return provides(value);
    }
}
