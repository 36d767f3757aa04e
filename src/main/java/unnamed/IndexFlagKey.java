/*
 * Immutable key that pairs an int index with a boolean flag and compares equal only when both
 * fields match.
 */
package unnamed;

public final class IndexFlagKey {
    public final int index;
    public final boolean flag;

    public IndexFlagKey(int index, boolean flag) {
        this.index = index;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isEqual = true;
        if (this == obj) {
            return isEqual;
        }
        if (obj == null || IndexFlagKey.class != obj.getClass()) {
            return false;
        }
        IndexFlagKey that = (IndexFlagKey) obj;
        if (this.index != that.index) {
            return false;
        }
        if (this.flag != that.flag) {
            return false;
        }
        return isEqual;
    }
    @Override
    public final int hashCode() {
        // The hash is index times 31, plus 1 for true or 0 for false. For example, (2, true)
        // hashes to 63 and (2, false) to 62.
        int baseHash = this.index * 31;
        int flagHash = this.flag ? 1 : 0;
        return baseHash + flagHash;
    }
}
