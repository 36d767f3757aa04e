package unnamed;

/** Stand-in for Compose UI's TouchBoundsExpansion: a hover icon node given one takes touches beyond its bounds. */
public final class SwipeEdgeConfig {
}
