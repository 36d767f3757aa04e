/*
 * A single-method contract that turns a TransformSource into a result object.
 */
package unnamed;

public interface ValueTransform {
    Object transform(TransformSource source);
}
