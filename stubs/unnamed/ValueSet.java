package unnamed;

import java.util.ArrayList;

/** The values a store keeps for one key. */
public final class ValueSet extends ArrayList<Object> {
}
