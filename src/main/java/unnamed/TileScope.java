package unnamed;

/** The scope a help tile's content runs in: the tint its texts and marks take. */
public interface TileScope {
    long tint(long color);
}
