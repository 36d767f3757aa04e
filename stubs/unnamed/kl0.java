package unnamed;

/** Stand-in for coroutines' Incomplete job state under its renamed name: b is isActive, d the list of handlers. */
public interface kl0 {
    boolean b();

    Object d();
}
