package unnamed;

import java.util.LinkedHashSet;

/** The objects a subscription read (androidx.collection's MutableScatterSet). */
public final class WatchSet extends LinkedHashSet<Object> {
}
