/*
 * Wraps one scrollable orientation.
 */
package unnamed;

/** A scrollable's orientation. */
public final class ScrollConfig {
    public final Orientation2 orientation;

    public ScrollConfig(Orientation2 orientation) {
        this.orientation = orientation;
    }
}
