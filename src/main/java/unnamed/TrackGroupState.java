/*
 * Snapshot of one track group's per-track support values and selection flags, plus whether
 * adaptive selection applies; equality compares contents, not identity.
 */
package unnamed;

import java.util.Arrays;

public final class TrackGroupState {
    public final int length;
    public final TrackGroup trackGroup;
    public final boolean adaptive;
    public final int[] supportTypes;
    public final boolean[] selected;

    public TrackGroupState(TrackGroup trackGroup, boolean adaptive, int[] supportTypes, boolean[] selected) {
        this.length = trackGroup.length;
        // Each array must hold exactly one entry per track in the group.
        ArrayUtils.checkArgument(this.length == supportTypes.length && this.length == selected.length);
        this.trackGroup = trackGroup;
        // A single-track group passed adaptive = true stores false; only groups of two or more can
        // be adaptive.
        this.adaptive = adaptive && this.length > 1;
        // Cloned so the caller's later writes to its arrays leave this state unchanged.
        this.supportTypes = (int[]) supportTypes.clone();
        this.selected = (boolean[]) selected.clone();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || TrackGroupState.class != o.getClass()) return false;
        TrackGroupState trackGroupState = (TrackGroupState) o;
        return this.adaptive == trackGroupState.adaptive && this.trackGroup.equals(trackGroupState.trackGroup) && Arrays.equals(this.supportTypes, trackGroupState.supportTypes) && Arrays.equals(this.selected, trackGroupState.selected);
    }

    @Override
    public final int hashCode() {
        int hashCode = ((this.trackGroup.hashCode() * 31) + (this.adaptive ? 1 : 0)) * 31;
        // For a trackGroup hash of 1 and adaptive true the prefix is (31 + 1) * 31 = 992, giving
        // (hash(supportTypes) + 992) * 31 + hash(selected).
        return Arrays.hashCode(this.selected) + ((Arrays.hashCode(this.supportTypes) + hashCode) * 31);
    }

    static {
        MimeTypes.keyFor(0);
        MimeTypes.keyFor(1);
        MimeTypes.keyFor(3);
        MimeTypes.keyFor(4);
    }
}
