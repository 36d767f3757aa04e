package unnamed;

/**
 * Base type with no members of its own. Subclasses supply the TriFunction behaviour.
 */
public abstract class FrameSink implements TriFunction {}
