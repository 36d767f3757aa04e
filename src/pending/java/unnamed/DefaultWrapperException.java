package unnamed;

/**
 * Adds no behaviour; both constructors only delegate to the superclass.
 */
public class DefaultWrapperException extends InsetsBoundsHandler {
    public DefaultWrapperException() {
    }

    public DefaultWrapperException(InsetsSnapshot insets) {
        super(insets);
    }
}
