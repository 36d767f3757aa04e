/*
 * Size settings interface: implementers give constraints, minSize and scale, and the defaults are
 * radius 16, size 48 by 48, no height limit and stroke 2.
 */
package unnamed;

public interface SizeConstraints {
    long constraints();

    default float cornerRadius() {
        return 16.0f;
    }

    default long defaultSize() {
        return LayoutUtil.packSize(48.0f, 48.0f);
    }

    default float maxHeight() {
        return Float.MAX_VALUE;
    }

    long minSize();

    float scale();

    default float strokeWidth() {
        return 2.0f;
    }
}
