package unnamed;

/** Stand-in for the media player's default sample values of a track fragment: the sample description (encryption box) index, duration, size and flags. */
public final class EncryptionInfo {
    public final int index;
    public final int duration;
    public final int size;
    public final int flags;

    public EncryptionInfo(int index, int duration, int size, int flags) {
        this.index = index;
        this.duration = duration;
        this.size = size;
        this.flags = flags;
    }

    /** A Matroska track's content encryption, as crypto data (SampleMetadata) for its samples. */
    public SampleMetadata cryptoData;

    public EncryptionInfo(int cryptoMode, int encryptedBlocks, int clearBlocks, byte[] encryptionKey) {
        this(0, 0, 0, 0);
        this.cryptoData = new SampleMetadata(cryptoMode, encryptionKey, encryptedBlocks, clearBlocks);
    }
}
