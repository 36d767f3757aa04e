/*
 * Pairs an owner context with a list of entries so that both can be compared against a freshly
 * read header and list. equals and hashCode cover both fields, while matches adds the context's
 * own matching and the owners' epoch and firmware.
 */
package unnamed;

import java.util.List;

public final class SynchronizedPlaylist {
    public final ProductOwnerContext context;
    public final List entries;

    /**
     * Only the context is null-checked; a null entries list throws later in matches, equals or
     * hashCode.
     */
    public SynchronizedPlaylist(ProductOwnerContext deviceBlockHeader, List deviceUpdateActionList) {
        deviceBlockHeader.getClass();
        this.context = deviceBlockHeader;
        this.entries = deviceUpdateActionList;
    }

    /**
     * Needs context.matches, a non-null header and owner, the same binding epoch and firmware, and equal
     * entries. context.matches receives the header before the null check.
     */
    public final boolean matches(ProductOwnerContext deviceBlockHeader, List deviceUpdateActionList) {
        if (!this.context.matches(deviceBlockHeader) || deviceBlockHeader == null) {
            return false;
        }
        ApiResponse id = deviceBlockHeader.owner;
        if (id == null) {
            return false;
        }
        long j = id.epoch;
        ApiResponse id1 = this.context.owner;
        // Epoch and firmware are compared between the argument's owner and this context's owner,
        // then entries by List.equals, so entry order matters.
        return j == id1.epoch && id.firmware == id1.firmware && this.entries.equals(deviceUpdateActionList);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SynchronizedPlaylist)) {
            return false;
        }
        SynchronizedPlaylist synchronizedPlaylist = (SynchronizedPlaylist) other;
        return Collections3.objectsEqual(this.context, synchronizedPlaylist.context)
                && this.entries.equals(synchronizedPlaylist.entries);
    }

    @Override
    public final int hashCode() {
        // Combines the context hash times 31 with the entries hash, so equal playlists hash alike.
        return this.entries.hashCode() + (this.context.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ProductSynchronizedPlaylist(context=" + this.context + ", entries=" + this.entries + ")";
    }
}
