package unnamed;

/** Stand-in for a defaults object's companion. */
public final class DefaultEntry {
}
