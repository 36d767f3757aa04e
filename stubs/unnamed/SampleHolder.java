package unnamed;

/**
 * Stand-in for the media player's track fragment: its samples (count, keyframes, runs), data
 * offset, the default values (encryption) it was read with, its encryption box and data, and
 * whether subsamples are encrypted.
 */
public final class SampleHolder {
    public int sampleCount;
    public long offset;
    public boolean pending;
    public boolean dataSkipped;
    public boolean subsampleEncryption;
    public boolean[] keyframes = new boolean[0];
    public boolean[] subsampleFlags = new boolean[0];
    public int[] runLengths = new int[0];
    public EncryptionInfo encryption;
    public EncryptionSample encryptionSample;
    public final BitReader2 encryptionData = new BitReader2();
}
