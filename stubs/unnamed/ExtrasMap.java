package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for androidx.lifecycle's MutableCreationExtras under its renamed name: the values by ExtrasKey. */
public final class ExtrasMap {
    public final Map map = new LinkedHashMap();
}
