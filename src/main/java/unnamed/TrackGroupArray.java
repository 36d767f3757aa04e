/*
 * Holds an immutable list of track groups that is compared by value. The constructor copies the
 * given array, equality needs the same size and an equal group list, and the hash is computed on
 * first use and kept. Identical groups are reported by passing an IllegalArgumentException to
 * JsonReader.logError.
 */
package unnamed;

public final class TrackGroupArray {
    public static final TrackGroupArray EMPTY = new TrackGroupArray();
    public final RegularImmutableList groups;
    public final int size;
    /**
     * Zero means not yet computed, so a list whose hash really is 0 is rehashed on every call.
     */
    public int cachedHash;

    static {
        MediaUtil.toRadixString(0);
    }

    public TrackGroupArray(TrackGroup... trackGroups) {
        this.groups = ConfigDefaults.copyOf(trackGroups);
        this.size = trackGroups.length;
        // Compares every pair once, i before j, so n groups cost n(n-1)/2 equals calls; three
        // groups give three comparisons.
        for (int i = 0; i < this.groups.length; i = i + 1) {
            for (int j = i + 1; j < this.groups.length; j = j + 1) {
                if (this.groups.get(i).equals(this.groups.get(j))) {
                    // The exception is only created and passed to the logger, not thrown here.
                    JsonReader.logError("TrackGroupArray", "", new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
                }
            }
        }
    }

    public final TrackGroup getTrackGroup(int index) {
        return (TrackGroup) this.groups.get(index);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        if (this.cachedHash == 0) {
            this.cachedHash = this.groups.hashCode();
        }
        return this.cachedHash;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An object of any other class, or null, is never equal.
        if (obj == null || TrackGroupArray.class != obj.getClass()) {
            return false;
        }
        TrackGroupArray other = (TrackGroupArray) obj;
        return this.size == other.size && this.groups.equals(other.groups);
    }

    @Override
    public final String toString() {
        return this.groups.toString();
    }
}
