/*
 * Immutable record of one observed advertising device: its address, parsed advertisement, rssi and
 * observation time in nanoseconds, compared field by field.
 */
package unnamed;

public final class NearbyDevice {
    public final String address;
    public final ProductAdvertisement advertisement;
    public final int rssi;
    public final long observedNanoseconds;

    public NearbyDevice(String address, ProductAdvertisement advertisement, int rssi, long observedNanoseconds) {
        this.address = address;
        this.advertisement = advertisement;
        this.rssi = rssi;
        this.observedNanoseconds = observedNanoseconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NearbyDevice)) {
            return false;
        }
        NearbyDevice other = (NearbyDevice) obj;
        // Address and advertisement are dereferenced directly, so both must be non-null for equals
        // and hashCode.
        return this.address.equals(other.address) && this.advertisement.equals(other.advertisement) && this.rssi == other.rssi && this.observedNanoseconds == other.observedNanoseconds;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.address.hashCode();
        // Folds the fields with multiplier 31: the address hash times 31 plus the advertisement
        // hash, times 31, then passed with rssi and 31 to BitUtils.combine, and finally the time's
        // Long.hashCode is added without a further multiply.
        return Long.hashCode(this.observedNanoseconds) + BitUtils.combine(this.rssi, (this.advertisement.hashCode() + (hashCode * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "ProductNearbyDevice(address=" + this.address + ", advertisement=" + this.advertisement + ", rssi=" + this.rssi + ", observedNanoseconds=" + this.observedNanoseconds + ")";
    }
}
