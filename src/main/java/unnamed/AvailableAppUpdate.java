/*
 * Immutable value that pairs an update id with a display label; equality, hashing and the string
 * form are all built from those two fields.
 */
package unnamed;

public final class AvailableAppUpdate {
    public final String updateId;
    public final String label;

    public AvailableAppUpdate(String str, String str2) {
        // Calling getClass throws NullPointerException on a null id. The label is stored without
        // that check.
        str.getClass();
        this.updateId = str;
        this.label = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AvailableAppUpdate) || !ComposeViewFactory.objectsEqual(this.updateId, ((AvailableAppUpdate) obj).updateId) || !this.label.equals(((AvailableAppUpdate) obj).label)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 times the id hash plus the label hash, which covers the same
        // two fields that equals compares.
        return this.label.hashCode() + (this.updateId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AvailableAppUpdate(id=" + this.updateId + ", label=" + this.label + ")";
    }
}
