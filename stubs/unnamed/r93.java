package unnamed;

/** Stand-in for Compose's VectorNode: a path (t93) or a group (p93) of a vector image. */
public abstract class r93 {
}
