package unnamed;

/** A list screen's listing: its key. */
public interface Listing {
    ContentKey key();
}
