package unnamed;

/** Stand-in for Compose foundation's scrollable state as an animated scroll captures it. */
public interface ScrollSource {
}
