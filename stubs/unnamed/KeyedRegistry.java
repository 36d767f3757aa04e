package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for a registry of entries by key, each key registered once, and the keys still awaited. */
public final class KeyedRegistry {
    public final EntryMap entries = new EntryMap();
    public final Set pendingKeys = new HashSet();
}
