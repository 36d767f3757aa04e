package unnamed;

import java.util.LinkedHashMap;

/** The entries of a KeyedRegistry by key, in registration order. */
public final class EntryMap extends LinkedHashMap {
}
