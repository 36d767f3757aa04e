package unnamed;

/** What owns a cache of page content; its callers name none of its members. */
public interface CacheOwner {
}
