package unnamed;

/** Stand-in for Compose foundation's FlingBehavior. */
public interface Decoration {
}
