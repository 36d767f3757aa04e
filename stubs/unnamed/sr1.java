package unnamed;

/** Stand-in for Compose foundation's OverscrollEffect under its renamed name. */
public interface sr1 {
}
