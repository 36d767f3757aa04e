package unnamed;

/** Stand-in for Compose runtime's RecomposeScope as an observation map holds it. */
public interface ScopeEntry {
}
