/*
 * Value object for a content list screen: the entry list, five display flags and an optional count
 * label. Equality, hashing and toString each cover all seven fields in declaration order, and the
 * label is compared null-aware through objectsEqual.
 */
package unnamed;

import java.util.ArrayList;

public final class ProductContentPresentation {
    /**
     * entries is compared and hashed through ArrayList equals and hashCode, so element order
     * matters, and a null list fails in equals, hashCode and toString's neighbours alike only
     * where it is dereferenced, namely equals and hashCode.
     */
    public final ArrayList entries;
    public final boolean softOff;
    public final boolean synchronised;
    public final boolean editable;
    public final boolean reorderEnabled;
    public final boolean uploadEnabled;
    public final String countLabel;

    public ProductContentPresentation(ArrayList entries, boolean softOff, boolean synchronised, boolean editable, boolean reorderEnabled, boolean uploadEnabled, String countLabel) {
        this.entries = entries;
        this.softOff = softOff;
        this.synchronised = synchronised;
        this.editable = editable;
        this.reorderEnabled = reorderEnabled;
        this.uploadEnabled = uploadEnabled;
        this.countLabel = countLabel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ProductContentPresentation)
                    || !entries.equals(((ProductContentPresentation) other).entries)
                    || softOff != ((ProductContentPresentation) other).softOff
                    || synchronised != ((ProductContentPresentation) other).synchronised
                    || editable != ((ProductContentPresentation) other).editable
                    || reorderEnabled != ((ProductContentPresentation) other).reorderEnabled
                    || uploadEnabled != ((ProductContentPresentation) other).uploadEnabled
                    || !ComposeHelpersKt2.objectsEqual(countLabel, ((ProductContentPresentation) other).countLabel)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the entries hash times 31 and folds in each flag in declaration
        // order through mixHash with 31. It then adds the label's hash, or 0 when the label is
        // null.
        int result = ComposeUtils.mixHash(ComposeUtils.mixHash(ComposeUtils.mixHash(ComposeUtils.mixHash(
                ComposeUtils.mixHash(entries.hashCode() * 31, 31, softOff), 31, synchronised), 31, editable),
                31, reorderEnabled), 31, uploadEnabled);

        String value = countLabel;
        return result + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        // The text labels the synchronised field as synchronized, so the printed name differs from
        // the field name.
        StringBuilder sb = new StringBuilder("ProductContentPresentation(entries=").append(entries)
                .append(", softOff=").append(softOff)
                .append(", synchronized=").append(synchronised)
                .append(", editable=").append(editable)
                .append(", reorderEnabled=").append(reorderEnabled)
                .append(", uploadEnabled=").append(uploadEnabled)
                .append(", countLabel=");

        // appendTwo finishes the text with the label and then the closing parenthesis.
        return ComposeUtils.appendTwo(sb, countLabel, ")");
    }
}
