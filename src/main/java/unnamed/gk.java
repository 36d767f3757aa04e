/*
 * Supplies a Density, a long value from d(), and the layout direction.
 */
package unnamed;

public interface gk {
    Density b();

    long d();

    LayoutDirection getLayoutDirection();
}
