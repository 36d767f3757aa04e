/*
 * Record of a pending transfer in which each constructor argument is also exposed under a second
 * field name holding the same reference. The constructor rejects a null device, artifact or before
 * list through getClass. validate reports each range rule through Checks. equals, hashCode and
 * toString use only the first seven fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Pending media transfer. {@link #validate()} checks the device identity and the
 * ranges of every field.
 */
public final class ProductPendingTransfer {
    public final int size;
    public final long crc;
    public final Long targetFirmware;
    public final ApiResponse device;
    public final String artifact;
    public final List before;
    public final boolean animation;
    /** The same fields under the names the firmware store and the legacy migration give them. */
    public final ApiResponse identity;
    public final String label;
    public final int slot;
    public final List entries;
    public final boolean active;
    public final Long committedAt;

    public ProductPendingTransfer(ApiResponse device, String artifact, int size,
            long crc, List before, boolean animation, Long targetFirmware) {
        device.getClass();
        artifact.getClass();
        before.getClass();
        this.device = device;
        this.artifact = artifact;
        this.size = size;
        this.crc = crc;
        this.before = before;
        this.animation = animation;
        this.targetFirmware = targetFirmware;
        this.identity = device;
        this.label = artifact;
        this.slot = size;
        this.entries = before;
        this.active = animation;
        this.committedAt = targetFirmware;
    }

    public final void validate() {
        boolean ok;
        // The device binding is checked first, and it is the only check tagged with
        // ErrorCode.IdentityMismatch.
        Checks.check(this.device.isBound(), ErrorCode.IdentityMismatch);
        String value = this.artifact;
        // The artifact must be one non-empty path segment: not "." or "..", and free of '/', '\\'
        // and control characters below space. So "a/b" fails while "..x" passes.
        boolean nonEmpty = value.length() > 0 && !value.equals(".") && !value.equals("..");
        if (nonEmpty) {
            for (int i = 0; i < value.length(); i++) {
                char c = value.charAt(i);
                if (c == '/' || c == '\\' || c < ' ') {
                    nonEmpty = false;
                    break;
                }
            }
        }
        Checks.require(nonEmpty);
        // size must be positive, and crc and any targetFirmware must fit the unsigned 32-bit
        // range, so 4294967295 passes and 4294967296 fails.
        if (this.size > 0 && 0L <= this.crc && this.crc < 4294967296L) {
            Long firmware = this.targetFirmware;
            ok = firmware == null || (0L <= firmware.longValue() && firmware.longValue() < 4294967296L);
        } else {
            ok = false;
        }
        Checks.require(ok);
        List<ProductMediaEntry> previous = this.before;
        // At most 170 earlier entries are allowed, with no repeated id. Ids 3 and 3 collapse to a
        // one-element set, which does not match the list size of two, so the check fails.
        boolean distinctBeforeSet = previous.size() <= 170;
        if (distinctBeforeSet) {
            ArrayList<Integer> ids = new ArrayList<Integer>(CollectionsKt.A(previous));
            Iterator<ProductMediaEntry> iterator = previous.iterator();
            while (iterator.hasNext()) {
                ids.add(iterator.next().id);
            }
            distinctBeforeSet = CollectionStrings.toSet(ids).size() == previous.size();
        }
        Checks.require(distinctBeforeSet);

        for (ProductMediaEntry entry : previous) {
            boolean ok2;
            // Each entry needs an id from 0 to 65535, a size and crc in the unsigned 32-bit range,
            // and a legacyType that is null or from 0 to 255.
            if (entry.id < 0 || entry.id >= 65536 || 0L > entry.size || entry.size >= 4294967296L
                    || 0L > entry.crc || entry.crc >= 4294967296L) {
                ok2 = false;
            } else {
                Integer type = entry.legacyType;
                ok2 = type == null || (0 <= type.intValue() && type.intValue() < 256);
            }
            Checks.require(ok2);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProductPendingTransfer)) {
            return false;
        }
        ProductPendingTransfer other = (ProductPendingTransfer) o;
        // Compares the primary fields only; the mirrored fields hold the same references, so they
        // cannot disagree.
        return ComposeViewFactory.objectsEqual(this.device, other.device) && ComposeViewFactory.objectsEqual(this.artifact, other.artifact) && this.size == other.size && this.crc == other.crc && ComposeViewFactory.objectsEqual(this.before, other.before) && this.animation == other.animation && ComposeViewFactory.objectsEqual(this.targetFirmware, other.targetFirmware);
    }

    @Override
    public final int hashCode() {
        // Folds device, artifact, size, crc, before and animation with factor 31 through the
        // helper calls, then adds 0 for a null targetFirmware or its hash otherwise.
        return ComposeUtils.hashBoolean((this.before.hashCode() + ComposeUtils.hashLong(BitUtils.hashInt(this.size, BitUtils.hashString(this.device.hashCode() * 31, 31, this.artifact), 31), 31, this.crc)) * 31, 31, this.animation) + (this.targetFirmware == null ? 0 : this.targetFirmware.hashCode());
    }

    @Override
    public final String toString() {
        return "ProductPendingTransfer(device=" + this.device + ", artifact=" + this.artifact + ", size=" + this.size + ", crc=" + this.crc + ", before=" + this.before + ", animation=" + this.animation + ", targetFirmware=" + this.targetFirmware + ")";
    }
}
