/*
 * Signals that a new link needs explicit confirmation and carries the SavedDevice that awaits it.
 */
package unnamed;

public final class ExplicitLinkConfirmationException extends Exception {
    public final SavedDevice link;

    public ExplicitLinkConfirmationException(SavedDevice link) {
        super("Explicit new link confirmation required");
        this.link = link;
    }
}
