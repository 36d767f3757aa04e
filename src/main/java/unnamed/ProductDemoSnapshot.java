/*
 * Immutable value holding a session id, a device list and an optional selected target, with value
 * equality, hashing and a text form. The copy helper keeps the session id and takes each other
 * field from either the original or the arguments, according to the mask bits. The one-argument
 * constructor starts with an empty list and no selection.
 */
package unnamed;

import java.util.List;
import java.util.UUID;

import kotlin.collections.EmptyList;

public final class ProductDemoSnapshot {
    public final UUID sessionId;
    public final List<DeviceRecord> devices;
    public final ProductDemoTarget selected;

    public ProductDemoSnapshot(UUID sessionId, List devices, ProductDemoTarget selected) {
        this.sessionId = sessionId;
        this.devices = devices;
        this.selected = selected;
    }

    // Bit 2 keeps the current devices, bit 4 keeps the current selection.
    public static ProductDemoSnapshot copy(ProductDemoSnapshot productDemoSnapshot, List list, ProductDemoTarget productDemoTarget, int mask) {
        // The session id always comes from the original, and no argument can change it.
        UUID uuid = productDemoSnapshot.sessionId;
        if ((mask & 2) != 0) {
            list = productDemoSnapshot.devices;
        }
        // For example, mask 6 returns a copy equal to the original, and mask 0 takes both the list
        // and the target from the arguments.
        ProductDemoTarget target = (mask & 4) != 0 ? productDemoSnapshot.selected : productDemoTarget;
        return new ProductDemoSnapshot(uuid, list, target);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductDemoSnapshot)) {
            return false;
        }
        ProductDemoSnapshot productDemoSnapshot = (ProductDemoSnapshot) obj;
        // All three fields are compared, matching the fields hashCode combines, so equal snapshots
        // hash alike.
        return Checks.areEqual(this.sessionId, productDemoSnapshot.sessionId) && Checks.areEqual(this.devices, productDemoSnapshot.devices) && Checks.areEqual(this.selected, productDemoSnapshot.selected);
    }

    @Override
    public final int hashCode() {
        // sessionId and devices are dereferenced, so they must not be null, while a null selected
        // adds 0. The result is (31·hash(sessionId) + hash(devices))·31 + hash(selected).
        int result = (this.devices.hashCode() + (this.sessionId.hashCode() * 31)) * 31;
        ProductDemoTarget productDemoTarget = this.selected;
        return result + (productDemoTarget == null ? 0 : productDemoTarget.hashCode());
    }

    @Override
    public final String toString() {
        return "ProductDemoSnapshot(sessionId=" + this.sessionId + ", devices=" + this.devices + ", selected=" + this.selected + ')';
    }

    public ProductDemoSnapshot(UUID uuid) {
        this(uuid, EmptyList.INSTANCE, null);
    }
}
