/*
 * Value class for an edit that pairs a saved device record, a UUID operation and a presentation,
 * with equality, hashing and text form over all three fields.
 */
package unnamed;

import java.util.UUID;

public final class ProductLiveMediaEdit {
    public final SavedDevice record;
    public final UUID operation;
    public final ProductMediaPresentation presentation;

    public ProductLiveMediaEdit(SavedDevice record, UUID operation, ProductMediaPresentation presentation) {
        this.record = record;
        this.operation = operation;
        this.presentation = presentation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProductLiveMediaEdit) {
                ProductLiveMediaEdit productLiveMediaEdit = (ProductLiveMediaEdit) obj;
                // The record is compared through ComposeHelpersKt2.objectsEqual; the UUID and the
                // presentation use their own equals.
                if (ComposeHelpersKt2.objectsEqual(this.record, productLiveMediaEdit.record) && this.operation.equals(productLiveMediaEdit.operation) && this.presentation.equals(productLiveMediaEdit.presentation)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is (record.hashCode() * 31 + operation.hashCode()) * 31 +
        // presentation.hashCode().
        return this.presentation.hashCode() + ((this.operation.hashCode() + (this.record.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ProductLiveMediaEdit(record=" + this.record + ", operation=" + this.operation + ", presentation=" + this.presentation + ')';
    }
}
