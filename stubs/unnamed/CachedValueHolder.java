package unnamed;

/** Stand-in for a remembered holder of a value computed once and dropped when its composable leaves. */
public final class CachedValueHolder {
    public Object cachedValue;
}
