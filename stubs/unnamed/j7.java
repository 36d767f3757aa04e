package unnamed;

/** Stand-in for the source a library object of kind 26 is made from; the object keeps nothing of it. */
public final class j7 {
}
