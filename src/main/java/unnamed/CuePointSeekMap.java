/*
 * Turns one track's cue points into a seek index. The constructor reads that track's list from the
 * SparseArray, gives each cue a byte size and duration measured to the next cue, closes the last
 * kept cue at the segment end and total duration, and stores the result as a CueIndex.
 * getSeekPoints passes to that index, or returns the start point when the track had no cues.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Arrays;
import java.util.List;

public final class CuePointSeekMap implements SeekMap {
    public final long durationUs;
    public final CueIndex cueIndex;
    public final SparseArray cuesByTrack;
    public final int trackId;

    public CuePointSeekMap(SparseArray cuesByTrack, long durationUs, int trackId, long segmentContentPosition, long segmentContentSize) {
        this.cuesByTrack = cuesByTrack;
        this.durationUs = durationUs;
        this.trackId = trackId;
        List list = (List) cuesByTrack.get(trackId);
        if (list != null && !list.isEmpty()) {
            int size = list.size();
            int[] sizes = new int[size];
            long[] offsets = new long[size];
            long[] durationsUs = new long[size];
            long[] timesUs = new long[size];
            for (int index = 0; index < size; index++) {
                CuePoint cuePoint = (CuePoint) list.get(index);
                timesUs[index] = cuePoint.timeUs;
                offsets[index] = cuePoint.clusterPosition;
            }
            // Each entry except the last spans to the next cue. For example, positions 100 and 500
            // at 0 and 1000000 µs give size 400 and duration 1000000.
            for (int index = 0; index < size - 1; index++) {
                int next = index + 1;
                sizes[index] = (int) (offsets[next] - offsets[index]);
                durationsUs[index] = timesUs[next] - timesUs[index];
            }
            // Find the last cue point that starts before the total duration.
            int last = size - 1;
            while (last > 0) {
                long cueTimeUs = timesUs[last];
                if (cueTimeUs < this.durationUs) {
                    break;
                } else {
                    last--;
                }
            }
            // The kept last cue runs to the segment end and to the total duration: a segment at 50
            // with size 1000, a cue at 500 and 1000000 µs, and a duration of 2500000 give size 550
            // and duration 1500000.
            sizes[last] = (int) ((segmentContentPosition + segmentContentSize) - offsets[last]);
            long totalDurationUs = this.durationUs;
            durationsUs[last] = totalDurationUs - timesUs[last];
            // Cues after the kept one are dropped, so all four arrays keep the same length.
            if (last < size - 1) {
                ColorUtil.warn("MatroskaExtractor", "Discarding trailing cue points with timestamps greater than total duration.");
                int newLength = last + 1;
                sizes = Arrays.copyOf(sizes, newLength);
                offsets = Arrays.copyOf(offsets, newLength);
                durationsUs = Arrays.copyOf(durationsUs, newLength);
                timesUs = Arrays.copyOf(timesUs, newLength);
            }
            this.cueIndex = new CueIndex(sizes, offsets, durationsUs, timesUs);
            return;
        }
        // With no cues for the track the index stays null; getSeekPoints and isSeekable both
        // handle that case.
        this.cueIndex = null;
    }

    @Override
    public boolean isSeekable() {
        SparseArray cues = this.cuesByTrack;
        int trackId = this.trackId;
        List list = (List) cues.get(trackId);
        return (list == null || list.isEmpty()) ? false : true;
    }

    @Override
    public SeekResult getSeekPoints(long timeUs) {
        CueIndex cueIndex = this.cueIndex;
        return cueIndex != null ? cueIndex.getSeekPoints(timeUs) : new SeekResult(SeekPoint2.START, SeekPoint2.START);
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }
}
