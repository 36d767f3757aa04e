package unnamed;

/** Stand-in for Compose UI's ChildLayerDependenciesTracker: the child layers drawn now and before, one or a set of them, while tracking. */
public final class Trace {
    public boolean tracking;
    public Object single;
    public Object set;
    public Object previousSingle;
    public Object previousSet;
}
