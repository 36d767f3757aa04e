package unnamed;

/** Stand-in for library constants under a renamed class: V marks the end of a chain of links. */
public final class p2 {
    public static final Object V = new Object();

    private p2() {
    }
}
