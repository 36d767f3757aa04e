package unnamed;

/** Stand-in for the media player's sample table of a track: its track (with encryption boxes) and each sample's flags. */
public final class TrackSampleTable {
    public final Track track;
    public final int[] sampleFlags;

    public TrackSampleTable(Track track, int[] sampleFlags) {
        this.track = track;
        this.sampleFlags = sampleFlags;
    }

    /** The track as its sample table holds it: the encryption boxes of its sample descriptions. */
    public static final class Track {
        public final EncryptionSample[] encryptionBoxes;

        public Track(EncryptionSample[] encryptionBoxes) {
            this.encryptionBoxes = encryptionBoxes;
        }
    }
}
