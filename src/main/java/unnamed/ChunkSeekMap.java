/*
 * Seek map over two parallel arrays, chunkTimes and chunkOffsets, where index i pairs a chunk's
 * time with its byte offset. Lookups search one array and read the other at the same index, so
 * both arrays must have equal length.
 */
package unnamed;

public final class ChunkSeekMap implements Seeker {

    public final long[] chunkTimes;
    public final long[] chunkOffsets;
    public final int segmentCount;
    public final long durationUs;
    public final long endUs;

    public ChunkSeekMap(long[] chunkTimes, long[] chunkOffsets, long durationUs, long startUs, long endUs) {
        this.chunkTimes = chunkTimes;
        this.chunkOffsets = chunkOffsets;
        this.durationUs = durationUs;
        this.endUs = endUs;
        // segmentCount is fixed at construction by DecoderBase.computeBitrate from the span endUs
        // minus startUs and from durationUs; startUs itself is not stored.
        this.segmentCount = DecoderBase.computeBitrate(endUs - startUs, durationUs);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final long getEndUs() {
        return this.endUs;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    /**
     * Searches the offsets and returns the time stored at the index found.
     */
    @Override
    public final long getChunkTime(long offset) {
        return this.chunkTimes[MimeTypes.binarySearchFloor(this.chunkOffsets, offset, true)];
    }

    /**
     * Returns one point twice when the found chunk's time is at or after position, or when it is
     * the last chunk; otherwise it returns the found chunk and the next one. Example: times {0,
     * 1000, 2000}, position 1500, and the search gives index 1. Since 1000 < 1500 and 1 is not the
     * last index, the result pairs 1000 with 2000, each with its offset.
     */
    @Override
    public final SeekResult getSeekPoints(long position) {

        long[] cTimes = this.chunkTimes;

        int currentChunkIndex = MimeTypes.binarySearchFloor(cTimes, position, true);

        long timePos = cTimes[currentChunkIndex];

        long[] cOffs = this.chunkOffsets;

        SeekPoint2 seekPoint2 = new SeekPoint2(timePos, cOffs[currentChunkIndex]);
        if (timePos >= position || currentChunkIndex == cTimes.length - 1) {
            return new SeekResult(seekPoint2, seekPoint2);
        } else {
            int next = currentChunkIndex + 1;
            return new SeekResult(seekPoint2, new SeekPoint2(cTimes[next], cOffs[next]));
        }
    }

    @Override
    public final int getSegmentCount() {
        return this.segmentCount;
    }

}
