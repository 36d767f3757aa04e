/*
 * A Density that also reports a layout direction and a boolean from v.
 */
package unnamed;

public interface zn0 extends Density {
    LayoutDirection getLayoutDirection();

    boolean v();
}
