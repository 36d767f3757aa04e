/*
 * Wraps a SuggestedAction as a HelpAction value. Equality, hash and text all come from that single
 * action, and two instances are equal exactly when they hold the same action.
 */
package unnamed;

public final class ConnectionAction implements HelpAction {
    public final SuggestedAction connectionState;
    /** No suggested action, under the name the help screen compares the facts' action with. */
    public static final SuggestedAction None = SuggestedAction.None;

    public ConnectionAction(SuggestedAction suggestedAction) {
        this.connectionState = suggestedAction;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ConnectionAction) {
                ConnectionAction action = (ConnectionAction) other;
                // Compared by reference, which matches the hash from the same field.
                return this.connectionState == action.connectionState;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.connectionState.hashCode();
    }

    @Override
    public final String toString() {
        return "ConnectionAction(action=" + this.connectionState + ")";
    }
}
