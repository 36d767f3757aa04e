package unnamed;

/** Starts what a pending event list is waiting for. */
public interface Starter {
}
