package unnamed;

/** Stand-in for the media player's audio format of a processing stage: rate, channels, encoding. */
public final class BufferOptions {
    public static final BufferOptions DEFAULT = new BufferOptions(-1, -1, -1);

    public final int sampleRate;
    public final int channelCount;
    public final int encoding;

    public BufferOptions(int sampleRate, int channelCount, int encoding) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
    }

    @Override
    public String toString() {
        return "AudioFormat[sampleRate=" + sampleRate + ", channelCount=" + channelCount + ", encoding=" + encoding + "]";
    }
}
