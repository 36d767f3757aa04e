package unnamed;

/** Stand-in for Compose UI's BeyondBoundsLayout.BeyondBoundsScope: whether more content can be laid out beyond the bounds. */
public interface BoundsScope {
    boolean hasMoreContent();
}
