package unnamed;

/**
 * Stand-in for the media player's WAV seek map: data runs in blocks of framesPerBlock frames from
 * firstBlockPosition to dataEndPosition; a seek lands on the block at or before the time.
 */
public final class SeekPoint implements SeekMap {
    public final WavFormat format;
    public final int framesPerBlock;
    public final long firstBlockPosition;
    public final long blockCount;
    public final long durationUs;

    public SeekPoint(WavFormat format, int framesPerBlock, long firstBlockPosition, long dataEndPosition) {
        this.format = format;
        this.framesPerBlock = framesPerBlock;
        this.firstBlockPosition = firstBlockPosition;
        this.blockCount = (dataEndPosition - firstBlockPosition) / format.blockSize;
        this.durationUs = blockIndexToTimeUs(blockCount);
    }

    private long blockIndexToTimeUs(long blockIndex) {
        // Multiplies and then divides in plain long arithmetic, whereas the library's WAV seek map
        // converts block indices to time through Util.scaleLargeTimestamp.
        return blockIndex * framesPerBlock * 1000000L / format.sampleRate;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public SeekResult getSeekPoints(long timeUs) {
        long blockIndex = Math.max(0, Math.min((long) format.sampleRate * timeUs / (framesPerBlock * 1000000L), blockCount - 1));
        long position = firstBlockPosition + blockIndex * format.blockSize;
        SeekPoint2 point = new SeekPoint2(blockIndexToTimeUs(blockIndex), position);
        if (point.timeUs >= timeUs || blockIndex == blockCount - 1) {
            return new SeekResult(point, point);
        }
        SeekPoint2 next = new SeekPoint2(blockIndexToTimeUs(blockIndex + 1), position + format.blockSize);
        return new SeekResult(point, next);
    }
}
