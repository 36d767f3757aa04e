package unnamed;

/** Stand-in for the media player's listener of frames a codec rendered. */
public interface yz0 {
    /** A frame the codec rendered: its presentation time and when it was released (ns). */
    void a(iz0 codec, long presentationTimeUs, long releaseTimeNs);
}
