package unnamed;

/** Stand-in for Compose UI's ruler scope: sets a ruler's position in pixels. */
public interface Placer {
    void provide(Object ruler, int value);
}
