package unnamed;

import java.util.LinkedHashSet;

/** Stand-in for the set of child graphics layers a layer drew (androidx.collection's MutableScatterSet). */
public final class LayerSet {
    private final LinkedHashSet<Object> items = new LinkedHashSet<>();

    public boolean add(Object layer) {
        return items.add(layer);
    }

    public boolean remove(Object layer) {
        return items.remove(layer);
    }
}
