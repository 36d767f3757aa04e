/*
 * Seek map over per-track arrays of times and byte positions, held in SparseArrays keyed by track
 * id. getSeekPoints looks up trackId's arrays, falls back to the first stored track, and returns a
 * single seek point as both halves of the result.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseSeekMap implements SeekMap {
    public final SparseArray timesByTrack;
    public final SparseArray positionsByTrack;
    public final long durationUs;
    public final long defaultPosition;
    public final int trackId;

    public SparseSeekMap(SparseArray timesByTrack, SparseArray positionsByTrack, long durationUs, long defaultPosition, int trackId) {
        this.timesByTrack = timesByTrack;
        this.positionsByTrack = positionsByTrack;
        this.durationUs = durationUs;
        this.defaultPosition = defaultPosition;
        this.trackId = trackId;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final SeekResult getSeekPoints(long timeUs) {
        SparseArray times = this.timesByTrack;
        int trackId = this.trackId;
        long[] trackTimes = (long[]) times.get(trackId);
        SparseArray positions = this.positionsByTrack;
        long[] trackPositions = (long[]) positions.get(trackId);
        if (trackTimes == null || trackPositions == null) {
            trackTimes = (long[]) times.get(trackId);
            trackPositions = (long[]) positions.get(trackId);
            // Fall back to the first track when this track has no index.
            if (trackTimes == null || trackPositions == null) {
                // SparseArray keeps its keys in ascending order, so valueAt(0) is the track with
                // the smallest id.
                trackTimes = (long[]) times.valueAt(0);
                trackPositions = (long[]) positions.valueAt(0);
            }
        }
        // The two arrays must be index-aligned, because the point takes the time and the position
        // at the same index from SearchUtil.floorIndex.
        if (trackTimes.length != 0 && timeUs >= trackTimes[0]) {
            int index = SearchUtil.floorIndex(trackTimes, timeUs, true);
            SeekPoint2 seekPoint = new SeekPoint2(trackTimes[index], trackPositions[index]);
            return new SeekResult(seekPoint, seekPoint);
        }
        // Empty times, or a time before the first entry, give time 0 at defaultPosition. Example:
        // a first entry of 2000000 and a timeUs of 1000000 land here.
        SeekPoint2 startPoint = new SeekPoint2(0L, this.defaultPosition);
        return new SeekResult(startPoint, startPoint);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }
}
