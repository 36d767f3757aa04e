package unnamed;

/** Stand-in for Compose UI's pointer interop filter: what hands motion events to the hosted view. */
public interface TouchFilter {
    Object touchHandler();
}
