/*
 * Immutable value holding an advertisement's short ID, flag bits, optional battery value and
 * optional owner selector, with value-based equality and a flag test for the restricted state.
 */
package unnamed;

public final class ProductAdvertisement {
    public final Integer battery;
    public final int flags;
    public final String ownerSelector;
    public final String shortID;

    public ProductAdvertisement(String shortID, int flags, Integer battery, String ownerSelector) {
        this.shortID = shortID;
        this.flags = flags;
        this.battery = battery;
        this.ownerSelector = ownerSelector;
    }

    /**
     * True only when bit 2 is set and bits 1 and 64 are clear: flags 2 gives true, while 3 or 66
     * give false.
     */
    public final boolean isRestricted() {
        int flags = this.flags;
        return ((flags & 2) == 0 || (flags & 1) != 0 || (flags & 64) != 0) ? false : true;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ProductAdvertisement) {
            ProductAdvertisement productAdvertisement = (ProductAdvertisement) other;
            // shortID is compared directly and must be non-null; the nullable battery and
            // ownerSelector go through objectsEqual.
            if (!this.shortID.equals(productAdvertisement.shortID) || this.flags != productAdvertisement.flags || !ComposeHelpersKt2.objectsEqual(this.battery, productAdvertisement.battery) || !ComposeHelpersKt2.objectsEqual(this.ownerSelector, productAdvertisement.ownerSelector)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in the order equals compares them, with 31 as the multiplier; a null
        // battery or ownerSelector counts as 0.
        int hashCode = this.shortID.hashCode();
        int combine = BitUtils.combine(this.flags, hashCode * 31, 31);
        Integer battery = this.battery;
        int partial = (combine + (battery == null ? 0 : battery.hashCode())) * 31;
        String ownerSelector = this.ownerSelector;
        return partial + (ownerSelector != null ? ownerSelector.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ProductAdvertisement(shortID=" + this.shortID + ", flags=" + this.flags + ", battery=" + this.battery + ", ownerSelector=" + this.ownerSelector + ')';
    }
}
