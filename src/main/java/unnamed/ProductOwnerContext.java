/*
 * Binds an ApiResponse owner to a connection UUID and a session UUID, and refuses construction
 * when owner.isValid() is false. matches compares against another context by both ids and
 * owner.isSameAs, while equals and hashCode use plain equality of all three fields.
 */
package unnamed;

import java.util.UUID;

public final class ProductOwnerContext {

    public final ApiResponse owner;
    public final UUID connectionId;
    public final UUID sessionId;

    public ProductOwnerContext(ApiResponse owner, UUID connectionId, UUID sessionId) {
        this.owner = owner;
        this.connectionId = connectionId;
        this.sessionId = sessionId;
        // A null owner throws NullPointerException here. An invalid one ends construction through
        // Checks.throwIllegalArgument and the throw of null, so no instance is returned even
        // though the fields were already set.
        if (!owner.isValid()) {
            Checks.throwIllegalArgument("Failed requirement.");
            throw null;
        }
    }

    /**
     * A null snapshot never matches. Unlike equals, the owner is compared with isSameAs rather
     * than equality, so the two tests may disagree.
     */
    public final boolean matches(ProductOwnerContext snapshot) {
        if (snapshot == null) {
            return false;
        } else if (!ComposeViewFactory.objectsEqual(this.connectionId, snapshot.connectionId)) {
            return false;
        } else if (!ComposeViewFactory.objectsEqual(this.sessionId, snapshot.sessionId)) {
            return false;
        } else {
            return this.owner.isSameAs(snapshot.owner);
        }
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ProductOwnerContext)) {
                return false;
            } else {
                ProductOwnerContext that = (ProductOwnerContext) other;
                if (!ComposeViewFactory.objectsEqual(this.owner, that.owner)) {
                    return false;
                } else if (!ComposeViewFactory.objectsEqual(this.connectionId, that.connectionId)) {
                    return false;
                } else {
                    return ComposeViewFactory.objectsEqual(this.sessionId, that.sessionId);
                }
            }
        } else {
            return true;
        }
    }

    /**
     * Computes owner*961 + connectionId*31 + sessionId from the fields' hash codes, with int
     * overflow wrapping. All three fields must be non-null.
     */
    public final int hashCode() {
        int result = this.owner.hashCode();
        result = (result * 31 + this.connectionId.hashCode()) * 31;
        result += this.sessionId.hashCode();
        return result;
    }

    public final String toString() {
        return "ProductOwnerContext(owner=" + this.owner + ", connectionID=" + this.connectionId + ", sessionID=" + this.sessionId + ')';
    }

}
