package unnamed;

/** Stand-in for Compose foundation's ScrollableState under its renamed name. */
public interface eq2 {
}
