package unnamed;

/** Stand-in for the value an en0 node hands down to the nodes of its kind below it. */
public interface gd3 {
}
