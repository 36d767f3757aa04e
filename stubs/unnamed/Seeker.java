package unnamed;

/**
 * Stand-in for the media player's MP3 seeker: a seek map that also maps byte positions to times.
 * Implementations answer one naming of the three (getTimeUs, getDataEndPosition,
 * getAverageBitrate, or getChunkTime, getEndUs, getSegmentCount); each falls back to the other.
 */
public interface Seeker extends SeekMap {
    default long getTimeUs(long position) {
        return getChunkTime(position);
    }

    default long getChunkTime(long position) {
        return getTimeUs(position);
    }

    default long getDataEndPosition() {
        return getEndUs();
    }

    default long getEndUs() {
        return getDataEndPosition();
    }

    default int getAverageBitrate() {
        return getSegmentCount();
    }

    default int getSegmentCount() {
        return getAverageBitrate();
    }
}
