package unnamed;

/**
 * Stand-in for the media player's Ogg seeker under its full names: readSeekPosition reads towards
 * the next seek position (-(position + 2) for a pending one, -1 for none), createSeekMap its seek
 * map, seekTo starts a seek to a granule.
 */
public interface StreamSeeker {
    long readSeekPosition(ExtractorInput input);

    SeekMap createSeekMap();

    void seekTo(long targetGranule);
}
