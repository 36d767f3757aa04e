package unnamed;

/** Stand-in for Compose UI's BuildDrawCacheParams: the size, layout direction and density drawing is cached for. */
public interface DrawCacheParams {
    long getSize();

    LayoutDirection getLayoutDirection();

    Density getDensity();
}
