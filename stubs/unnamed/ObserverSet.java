package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** The objects an effect has found its block to read, each kept once, so the effect can let them go. */
public final class ObserverSet {
    public final Set items = new LinkedHashSet();

    public void add(Object item) {
        items.add(item);
    }

    public void remove(Object item) {
        items.remove(item);
    }
}
