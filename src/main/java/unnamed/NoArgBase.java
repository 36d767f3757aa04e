/*
 * Lets subclasses construct a BaseNode with no arguments by passing null up.
 */
package unnamed;

public abstract class NoArgBase extends BaseNode {
    protected NoArgBase() {
        super(null);
    }
}
