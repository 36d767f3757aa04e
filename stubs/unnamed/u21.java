package unnamed;

/** Stand-in for a pending request of the image editor, and its result, while they wait to be handled. */
public final class u21 {
}
