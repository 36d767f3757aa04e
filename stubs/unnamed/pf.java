package unnamed;

/** Stand-in for a renamed handler base: a is its release, b takes the failure it is told of. */
public abstract class pf {
    public abstract void a();

    public abstract void b(Throwable cause);
}
