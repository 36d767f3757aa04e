package unnamed;

/** The base of the product's states that carry nothing of their own (ProductPlaceholderState). */
public abstract class BaseState {
}
