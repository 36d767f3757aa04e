/*
 * Immutable value pairing a channel id with an email address; equality and hashing both cover the
 * two fields.
 */
package unnamed;

public final class ComposeEmail implements HelpAction {
    public final String channelId;
    public final String email;

    public ComposeEmail(String channelId, String str) {
        // Throws NullPointerException for a null channel id; the email is not checked here.
        channelId.getClass();
        this.channelId = channelId;
        this.email = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ComposeEmail) {
            ComposeEmail composeEmail = (ComposeEmail) other;
            if (ComposeHelpersKt2.objectsEqual(this.channelId, composeEmail.channelId) && this.email.equals(composeEmail.email)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as 31 * channelId hash + email hash, over the same two fields that
        // equals compares.
        return this.email.hashCode() + (this.channelId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ComposeEmail(channelId=" + this.channelId + ", email=" + this.email + ")";
    }
}
