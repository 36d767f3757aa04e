/*
 * Groups three transfer callbacks and a confirmCompaction function into one value, with field-wise
 * equality, hashing and text.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ProductMediaTransferCallbacks {
    public final TransferCallback preparing;
    public final TransferCallback compacting;
    public final TransferCallback progress;
    public final Function1 confirmCompaction;

    public ProductMediaTransferCallbacks(TransferCallback preparing, TransferCallback compacting, TransferCallback progress, Function1 confirmCompaction) {
        // A null confirmCompaction is rejected up front via getClass(); the three TransferCallback
        // arguments are not checked here.
        confirmCompaction.getClass();
        this.preparing = preparing;
        this.compacting = compacting;
        this.progress = progress;
        this.confirmCompaction = confirmCompaction;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProductMediaTransferCallbacks)) return false;
        ProductMediaTransferCallbacks other = (ProductMediaTransferCallbacks) o;
        // The three callbacks are compared by identity and only the function through objectsEqual.
        // Two holders of distinct but equivalent callback objects are therefore unequal.
        return this.preparing == other.preparing &&
                this.compacting == other.compacting &&
                this.progress == other.progress &&
                ComposeHelpersKt2.objectsEqual(this.confirmCompaction, other.confirmCompaction);

    }

    public final int hashCode() {
        // Every field must be non-null here, since hashCode is called on each. The fields are
        // combined as ((preparing*31+compacting)*31+progress)*31+confirmCompaction.
        int result = this.preparing.hashCode();
        result = result * 31 + this.compacting.hashCode();
        result = result * 31 + this.progress.hashCode();
        return result * 31 + this.confirmCompaction.hashCode();
    }

    public final String toString() {
        return "ProductMediaTransferCallbacks(preparing=" + this.preparing + ", compacting=" + this.compacting + ", progress=" + this.progress + ", confirmCompaction=" + this.confirmCompaction + ")";
    }
}
