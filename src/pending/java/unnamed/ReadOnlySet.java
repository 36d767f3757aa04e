package unnamed;

import java.util.Collection;
import java.util.Set;

/**
 * Marker type joining Set with ReadOnlyCollection; it adds no members.
 */
public interface ReadOnlySet extends Set, Collection, ReadOnlyCollection {
}
