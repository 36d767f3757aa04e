package unnamed;

/** Stand-in for Compose's Composition under its renamed name: d disposes it, f sets its content. */
public interface zr {
    void d();

    void f(ef0 content);
}
