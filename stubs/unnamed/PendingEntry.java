package unnamed;

/** Stand-in for the entry type the request queue's second form (type 1) holds. */
public final class PendingEntry {
}
