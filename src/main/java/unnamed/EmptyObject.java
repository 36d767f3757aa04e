/*
 * Stateless singleton; any two EmptyObject instances are equal and all hash to 0. Loading the
 * class calls g93.x with 0, 1 and 2.
 */
package unnamed;

public final class EmptyObject {
    public static final EmptyObject INSTANCE = new EmptyObject();

    static {
        g93.x(0);
        g93.x(1);
        g93.x(2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof EmptyObject;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
