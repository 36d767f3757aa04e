package unnamed;

/** Stand-in for a Compose foundation type under its renamed name; only carried by a modifier element. */
public interface dt0 {
}
