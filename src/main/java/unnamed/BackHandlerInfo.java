/*
 * Identifies a back handler by its owner object and composite key, so two instances with equal
 * owners and equal keys compare and hash as equal.
 */
package unnamed;

public final class BackHandlerInfo extends NavigationEventInfo {
    public final Object owner;
    public final long compositeKey;

    /**
     * owner must be non-null, since equals and hashCode call its methods.
     */
    public BackHandlerInfo(long j, Object obj) {
        this.owner = obj;
        this.compositeKey = j;
    }

    @Override
    public final boolean equals(Object obj) {
        return  this == obj || (obj instanceof BackHandlerInfo handlerInfo
                && owner.equals(handlerInfo.owner)
                && compositeKey == handlerInfo.compositeKey);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.compositeKey) + this.owner.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "BackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ")";
    }
}
