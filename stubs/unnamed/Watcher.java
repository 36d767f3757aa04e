package unnamed;

/** What a snapshot flow subscription watches for. */
public interface Watcher {
}
