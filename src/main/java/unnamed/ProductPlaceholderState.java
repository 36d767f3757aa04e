/*
 * A BaseState subtype that adds no fields or behavior of its own.
 */
package unnamed;

public final class ProductPlaceholderState extends BaseState {
    public ProductPlaceholderState() {}
}
