package unnamed;

/**
 * Stand-in for the media player's AVI stream header: the stream type (auds or vids), its length in
 * units and the units' scale and rate.
 */
public final class AudioFormat {
    public final int streamType;
    public final int length;
    public final int scale;
    public final int rate;

    public AudioFormat(int streamType, int length, int scale, int rate) {
        this.streamType = streamType;
        this.length = length;
        this.scale = scale;
        this.rate = rate;
    }

    /** 1 for audio (auds), 2 for video (vids), -1 for anything else. */
    public int trackType() {
        switch (streamType) {
            case 0x73647561:
                return 1;
            case 0x73646976:
                return 2;
            default:
                return -1;
        }
    }
}
