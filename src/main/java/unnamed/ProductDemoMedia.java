/*
 * Immutable description of one demo media item: its id, name, asset key, kind, byte count and
 * frame count. It is compared and hashed field by field, so equal items match in sets and maps.
 */
package unnamed;

public final class ProductDemoMedia {
    public final ProductDemoMediaId mediaId;
    public final String name;
    public final StorageKey assetId;
    public final MediaKind kind;
    public final int byteCount;
    public final int frameCount;

    public ProductDemoMedia(
        ProductDemoMediaId mediaId,
        String name,
        StorageKey assetId,
        MediaKind kind,
        int byteCount,
        int frameCount
    ) {
        // name must be non-null; getClass throws NullPointerException otherwise.
        name.getClass();
        this.mediaId = mediaId;
        this.name = name;
        this.assetId = assetId;
        this.kind = kind;
        this.byteCount = byteCount;
        this.frameCount = frameCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProductDemoMedia) {
                ProductDemoMedia that = (ProductDemoMedia) other;
                boolean idsEqual = this.mediaId.equals(that.mediaId);
                // All six fields must match: kind is compared by identity, and name is checked
                // through objectsEqual.
                if (idsEqual
                    && ComposeHelpersKt2.objectsEqual(this.name, that.name)
                    && this.assetId.equals(that.assetId)
                    && this.kind == that.kind
                    && this.byteCount == that.byteCount
                    && this.frameCount == that.frameCount) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The running value is multiplied by 31 before each field is added in declaration order,
        // so the same fields that equals compares decide the result.
        int idPart = this.mediaId.hashCode() * 31;
        int withName = BitUtils.combineString(idPart, 31, this.name);
        int nameShifted = withName * 31;
        int withAsset = this.assetId.hashCode() + nameShifted;
        int assetShifted = withAsset * 31;
        int withKind = kind.hashCode() + assetShifted;
        int withBytes = BitUtils.combineInt(this.byteCount, withKind, 31);
        return withBytes + Integer.hashCode(this.frameCount);
    }

    @Override
    public final String toString() {
        return "ProductDemoMedia(id=" + this.mediaId + ", name=" + this.name + ", assetId=" + this.assetId + ", kind=" + this.kind + ", byteCount=" + this.byteCount + ", frameCount=" + this.frameCount + ")";
    }
}
