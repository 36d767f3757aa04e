package unnamed;

/** Stand-in for the media player's track encryption box: whether samples are encrypted, the per-sample IV size, or a constant IV. */
public final class EncryptionSample {
    public final boolean isEncrypted;
    public final int size;
    public final byte[] iv;

    public EncryptionSample(boolean isEncrypted, int size, byte[] iv) {
        this.isEncrypted = isEncrypted;
        this.size = size;
        this.iv = iv;
    }
}
