package unnamed;

/** Stand-in for Compose foundation's LazyLayoutPrefetchState under the name its caller gives it. */
public interface PrefetchState {
}
