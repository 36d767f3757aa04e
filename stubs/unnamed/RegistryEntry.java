package unnamed;

/** What a KeyedRegistry holds under a key. */
public interface RegistryEntry {
}
