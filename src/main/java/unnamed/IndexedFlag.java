/*
 * Immutable pair of an index and a flag with value equality; DEFAULT is index 0 and false.
 */
package unnamed;

public final class IndexedFlag {
    public static final IndexedFlag DEFAULT = new IndexedFlag(0, false);
    public final boolean enabled;
    public final int index;

    public IndexedFlag(int i, boolean z) {
        this.index = i;
        this.enabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this != obj) {
            // The exact class must match, so an instance of a subclass never compares equal.
            if (obj != null && IndexedFlag.class == obj.getClass()) {
                IndexedFlag borderFlagData = (IndexedFlag) obj;
                if (this.index == borderFlagData.index && this.enabled == borderFlagData.enabled) {
                    z = true;
                    return z;
                }
            }
            z = false;
            return z;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The flag fills the lowest bit, so index 3 with true hashes to 7.
        return (this.index << 1) + (this.enabled ? 1 : 0);
    }
}
