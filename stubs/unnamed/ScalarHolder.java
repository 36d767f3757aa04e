package unnamed;

/** Stand-in for Compose foundation's OverscrollEffect. */
public interface ScalarHolder {
}
