package unnamed;

/** Stand-in for Compose foundation's ScrollScope: scrolls by a delta and returns what it used. */
public interface ScrollConsumer {
    float consume(float delta);
}
