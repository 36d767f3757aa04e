/*
 * Value class describing a video track: its mime type, nullable colour standard, transfer and
 * range, and a rotation. isValid, and isHdr through it, accept only standard 6 with transfer 6 or
 * 7, range 1 or 2, and a rotation of 0, 90, 180 or 270. getColorSpace maps transfer 3 with range 1
 * or 2 to BT709, NTSC or PAL by standard, and returns null otherwise. colorSpace and
 * executionContext return the same result.
 */
package unnamed;

public final class ProductVideoColorMetadata {
    public final String mimeType;
    public final Integer standard;
    public final Integer transfer;
    public final int rotation;
    public final Integer range;

    public ProductVideoColorMetadata(String str, Integer num, Integer num2, Integer num3, int i) {
        this.mimeType = str;
        this.standard = num;
        this.transfer = num2;
        this.range = num3;
        this.rotation = i;
    }

    public final boolean isValid() {
        // A null standard fails at once. Example: standard 6, transfer 7, range 2 and rotation 90
        // is valid, while the same values with rotation 45 are not.
        if (standard != null && standard.intValue() == 6 && CollectionStrings.C0(ComposeHelpersKt.listOfVarargs(6, 7), transfer) && CollectionStrings.C0(ComposeHelpersKt.listOfVarargs(1, 2), range) && ComposeHelpersKt.listOfVarargs(0, 90, 180, 270).contains(rotation)) {
            return true;
        }
        return false;
    }

    public final HdrMetadata getColorSpace() {
        HdrMetadata hdrMetadata;
        HdrMetadata.j.getClass();
        // Only transfer 3 with range 1 or 2 reaches the standard lookup; every other combination
        // returns null.
        if (transfer != null && transfer.intValue() == 3) {
            if (CollectionStrings.C0(ComposeHelpersKt.listOfVarargs(1, 2), range)) {
                if (standard != null && standard.intValue() == 1) {
                    hdrMetadata = HdrMetadata.BT709;
                } else if (standard != null && standard.intValue() == 4) {
                    hdrMetadata = HdrMetadata.NTSC;
                } else if (standard != null && standard.intValue() == 2) {
                    hdrMetadata = HdrMetadata.PAL;
                } else {
                    // Standards other than 1, 4 and 2, including null, map to null.
                    hdrMetadata = null;
                }
                return hdrMetadata;
            }
        }
        hdrMetadata = null;
        return hdrMetadata;
    }

    public final HdrMetadata colorSpace() {
        return getColorSpace();
    }

    /** The colour space under the name the frame cache reads. */
    public final HdrMetadata executionContext() {
        return getColorSpace();
    }

    /** HDR video: a valid BT.2020 PQ or HLG description. */
    public final boolean isHdr() {
        return isValid();
    }

    public final Integer getColorTransfer() {
        return transfer;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProductVideoColorMetadata) {
                ProductVideoColorMetadata productVideoColorMetadata = (ProductVideoColorMetadata) obj;
                // The nullable fields are compared with objectsEqual, while mimeType is compared
                // with equals directly.
                if (mimeType.equals(productVideoColorMetadata.mimeType) && ComposeHelpersKt2.objectsEqual(standard, productVideoColorMetadata.standard) && ComposeHelpersKt2.objectsEqual(transfer, productVideoColorMetadata.transfer) && ComposeHelpersKt2.objectsEqual(range, productVideoColorMetadata.range) && rotation == productVideoColorMetadata.rotation) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Standard 31-multiplier hash over every field compared by equals; null fields contribute
        // 0.
        int i = mimeType.hashCode() * 31;
        Integer num = standard;
        int i1 = (i + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = transfer;
        int i2 = (i1 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = range;
        int i3 = (i2 + (num3 != null ? num3.hashCode() : 0)) * 31;
        return Integer.hashCode(this.rotation) + i3;
    }

    public final String toString() {
        return "ProductVideoColorMetadata(mime=" + mimeType + ", standard=" + standard + ", transfer=" + transfer + ", range=" + range + ", rotation=" + rotation + ")";
    }
}
