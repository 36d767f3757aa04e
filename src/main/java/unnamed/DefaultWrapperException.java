/*
 * Subclass of InsetsBoundsHandler whose constructors pass straight through.
 */
package unnamed;

public class DefaultWrapperException extends InsetsBoundsHandler {
    public DefaultWrapperException() {
    }

    public DefaultWrapperException(WindowInsetsCompat2 insets) {
        super(insets);
    }
}
