package unnamed;

/** Stand-in for Compose's InvalidationResult: what invalidating a recompose scope did. */
public enum InvalidationResult {
    IGNORED,
    SCHEDULED,
    DEFERRED,
    IMMINENT
}
