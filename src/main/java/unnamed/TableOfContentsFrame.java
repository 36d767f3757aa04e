/*
 * Table-of-contents metadata frame with the "CTOC" id, as used in ID3 tags. It holds its element
 * id, top-level and ordered flags, child element ids and embedded frames, and has value equality.
 */
package unnamed;

import java.util.Arrays;

public final class TableOfContentsFrame extends MetadataFrame {
    public final String[] childElementIds;
    public final String elementId;
    public final boolean ordered;
    public final MetadataFrame[] subFrames;
    public final boolean topLevel;

    public TableOfContentsFrame(String str, boolean z, boolean z2, String[] strArr, MetadataFrame[] frames) {
        super("CTOC");
        this.elementId = str;
        this.topLevel = z;
        this.ordered = z2;
        this.childElementIds = strArr;
        this.subFrames = frames;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && TableOfContentsFrame.class == obj.getClass()) {
                TableOfContentsFrame tableOfContentsFrame = (TableOfContentsFrame) obj;
                // The arrays are compared element by element with Arrays.equals, not by reference.
                return this.topLevel == tableOfContentsFrame.topLevel && this.ordered == tableOfContentsFrame.ordered && this.elementId.equals(tableOfContentsFrame.elementId) && Arrays.equals(this.childElementIds, tableOfContentsFrame.childElementIds) && Arrays.equals(this.subFrames, tableOfContentsFrame.subFrames);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only the two flags and elementId are hashed, which stays consistent with equals. For
        // topLevel true and ordered false, the value is (528 * 31 + 0) * 31 + elementId's hash.
        return (((((this.topLevel ? 1 : 0) + 527) * 31) + (this.ordered ? 1 : 0)) * 31) + this.elementId.hashCode();
    }
}
