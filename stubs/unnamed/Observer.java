package unnamed;

import java.util.Map;

/** Stand-in for Compose's SaveableHolder: the registry it saves to, the values restored for it and the source it follows. */
public final class Observer {
    public final Registry registry;
    public final Map restored;
    public final Source source;

    public Observer(Registry registry, Map restored, Source source) {
        this.registry = registry;
        this.restored = restored;
        this.source = source;
    }
}
