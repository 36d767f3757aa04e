package unnamed;

/** Stand-in for the prefetch scheduler a test runs: it keeps no work. */
public final class TestPrefetchScheduler implements PrefetchScheduler {
}
