/*
 * An immutable value describing a content item by key, name, media kind and preview key, with
 * field-based equality, a matching hash and a data-class style string.
 */
package unnamed;

public final class ProductContentItem {
    public final String key;
    public final String name;
    public final MediaKind kind;
    public final String previewKey;

    public ProductContentItem(String key, String name, MediaKind kind, String previewKey) {
        // key and name must be non-null, since getClass throws NullPointerException otherwise;
        // kind and previewKey are not checked.
        key.getClass();
        name.getClass();
        this.key = key;
        this.name = name;
        this.kind = kind;
        this.previewKey = previewKey;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference returns true at once; otherwise all four fields must match, with kind
        // compared by identity.
        if (this != o) {
            if (o instanceof ProductContentItem) {
                ProductContentItem other = (ProductContentItem) o;
                if (ComposeHelpersKt2.objectsEqual(key, other.key)) {
                    if (ComposeHelpersKt2.objectsEqual(name, other.name)) {
                        if (kind == other.kind) {
                            if (previewKey.equals(other.previewKey)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds in key, name, kind and previewKey in that order with factors of 31, so equal items
        // give equal hashes and field order matters.
        int result = HashCodes.mix(key.hashCode() * 31, 31, name);
        result = (kind.hashCode() + result) * 31;
        return previewKey.hashCode() + result;
    }

    @Override
    public String toString() {
        return ComposeUtils.builderStrings("ProductContentItem(key=", key, ", name=", name, ", kind=")
                .append(kind).append(", previewKey=").append(previewKey).append(")").toString();
    }
}
