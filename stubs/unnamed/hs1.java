package unnamed;

/** Stand-in for Compose foundation's BringIntoViewSpec under its renamed name. */
public interface hs1 {
}
