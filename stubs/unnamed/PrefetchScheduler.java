package unnamed;

/** Stand-in for Compose foundation's PrefetchScheduler: runs prefetch work between frames. */
public interface PrefetchScheduler {
}
