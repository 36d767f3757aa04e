/*
 * Value holding a device id, an identity response, an address and a repair flag. Equality, hash
 * and text all use these four fields. restore checks the identity before it builds a SavedDevice
 * from these values and validates it.
 */
package unnamed;

import java.util.UUID;

public final class RestorationIntent {
    public final String address;
    public final UUID id;
    public final ApiResponse identity;
    public final boolean repairRequested;

    public RestorationIntent(UUID id, ApiResponse identity, String address, boolean repairRequested) {
        // A null address throws NullPointerException here; id and identity are not checked, but
        // equals and hashCode call methods on both.
        address.getClass();
        this.id = id;
        this.identity = identity;
        this.address = address;
        this.repairRequested = repairRequested;
    }

    public final void restore() {
        ApiResponse apiResponse = this.identity;
        // Two conditions must hold: the identity must be valid and bit value 8 of its flags must
        // be set. Flags 0x9 pass the bit test and 0x7 fail it, and a failure goes to
        // Checks.require with ErrorCode.IdentityMismatch.
        Checks.require(apiResponse.isValid() && (apiResponse.flags & 8L) != 0L, ErrorCode.IdentityMismatch);
        // Only identity, address and id are supplied; the other arguments are null or false, and
        // the trailing int is passed as it stands. The validated device is not kept.
        new SavedDevice(apiResponse, this.address, this.id, null, null, null, null, null, false, null, 131064).validate();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RestorationIntent) {
            RestorationIntent restorationIntent = (RestorationIntent) obj;
            if (this.id.equals(restorationIntent.id) && this.identity.equals(restorationIntent.identity) && ComposeViewFactory.objectsEqual(this.address, restorationIntent.address) && this.repairRequested == restorationIntent.repairRequested) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Folds the id and identity hashes with factors of 31, combines the address through
        // combineHash, then adds the hash of the repair flag.
        return Boolean.hashCode(this.repairRequested) + HashCombinerInt.combineHash((this.identity.hashCode() + (this.id.hashCode() * 31)) * 31, 31, this.address);
    }

    public final String toString() {
        return "ProductRestorationIntent(id=" + this.id + ", identity=" + this.identity + ", address=" + this.address + ", repairRequested=" + this.repairRequested + ')';
    }

    public final UUID getId() {
        return this.id;
    }

    public final ApiResponse getIdentity() {
        return this.identity;
    }

    public final String getAddress() {
        return this.address;
    }

    public final boolean getRepairRequested() {
        return this.repairRequested;
    }
}
