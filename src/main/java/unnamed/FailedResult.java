/*
 * Outcome value carrying the TransferStatus that ended a transfer; two results are equal only when
 * they hold the same status reference, and the hash is that status's own hash.
 */
package unnamed;

public final class FailedResult implements UploadOutcome {
    public final TransferStatus reason;

    public FailedResult(TransferStatus status) {
        // A null status throws NullPointerException here, so reason is never null afterwards.
        status.getClass();
        this.reason = status;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FailedResult) && this.reason == ((FailedResult) obj).reason;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.reason.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "Failed(reason=" + this.reason + ")";
    }
}
