/*
 * A checked exception that wraps a cause together with a required SavedDevice, stored as reason,
 * and ErrorDetails that is not null-checked.
 */
package unnamed;

public final class ProductTransferException extends Exception {
    public final SavedDevice reason;
    public final ErrorDetails details;

    public ProductTransferException(SavedDevice credential, ErrorDetails errorDetails, Exception exception) {
        super(exception);
        credential.getClass();
        this.reason = credential;
        this.details = errorDetails;
    }
}
