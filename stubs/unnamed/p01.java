package unnamed;

/** Stand-in for the renamed owner that takes a cj2 back (DeferredAction5's kind 2). */
public interface p01 {
    void b(cj2 target);
}
