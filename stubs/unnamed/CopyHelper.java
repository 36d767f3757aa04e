/*
 * Copies a value through Object.clone.
 */
package unnamed;

/** A value that can be copied. */
public class CopyHelper implements Cloneable {
    public static CopyHelper copyOf(CopyHelper original) {
        try {
            return (CopyHelper) original.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
