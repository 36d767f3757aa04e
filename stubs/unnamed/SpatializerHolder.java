package unnamed;

/** Stand-in for the media player's holder of the spatializer it listens to (SpatializerWrapper), while one is set. */
public final class SpatializerHolder {
    public SpatializerWrapper wrapper;
}
