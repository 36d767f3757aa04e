package unnamed;

/** Stand-in for Compose's SaveableStateRegistry under its renamed name. */
public interface ho2 {
}
