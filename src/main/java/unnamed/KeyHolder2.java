/*
 * Exposes one shared KeyImpl, created once at class initialization.
 */
package unnamed;

public abstract class KeyHolder2 {
    public static final KeyImpl DEFAULT;

    static {
        DEFAULT = new KeyImpl();
    }
}
