/*
 * Holds one shared y73, created once when the class initializes.
 */
package unnamed;

public abstract class SpringDefaults {
    public static final y73 defaultSpring = new y73(15, a60.a);
}
