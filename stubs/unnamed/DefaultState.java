package unnamed;

/** Stand-in for the default value object of a composition local (LazyInitializer kind 14). */
public final class DefaultState {
}
