/*
 * Stateless marker type with a shared INSTANCE. Loading the class requests MimeTypes keys 1, 2 and
 * 3 once, and every object of exactly this class equals every other.
 */
package unnamed;

public final class DefaultInstance {
    public static final DefaultInstance INSTANCE = new DefaultInstance();

    static {
        MimeTypes.keyFor(1);
        MimeTypes.keyFor(2);
        MimeTypes.keyFor(3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && DefaultInstance.class == obj.getClass()) {
            DefaultInstance defaultInstance = (DefaultInstance) obj;
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A constant hash is required because equals treats all instances of this class as equal.
        return 29791;
    }
}
