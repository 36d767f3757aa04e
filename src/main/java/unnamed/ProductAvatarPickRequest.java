/*
 * Value object that pairs a request UUID with a receive function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.UUID;

public final class ProductAvatarPickRequest {
    public final UUID requestId;
    public final Function1 receiveMode;

    public ProductAvatarPickRequest(UUID request, Function1 receive) {
        // A null request id throws a NullPointerException here, so equals and hashCode can read
        // the id without checks.
        request.getClass();
        this.requestId = request;
        this.receiveMode = receive;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ProductAvatarPickRequest)) {
            return false;
        }
        ProductAvatarPickRequest request = (ProductAvatarPickRequest) object;
        // The id is compared by value but the receive function by reference. Two requests with
        // equal ids and distinct but equivalent lambdas are therefore unequal.
        if (!ComposeHelpersKt2.objectsEqual(this.requestId, request.requestId) || this.receiveMode != request.receiveMode) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.receiveMode.hashCode() + (this.requestId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ProductAvatarPickRequest(request=" + this.requestId + ", receive=" + this.receiveMode + ")";
    }
}
