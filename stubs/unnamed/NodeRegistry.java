package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for a registry of the owners (hosts) that have attached, each under the key it registered with. */
public final class NodeRegistry {
    public final Map<NodeOwner, RegistrationKey> owners = new LinkedHashMap<>();

    public void register(NodeOwner owner, RegistrationKey key) {
        owners.put(owner, key);
    }
}
