package unnamed;

/**
 * Stand-in for the media player's WAV format chunk: the format tag, channel count, sample rate,
 * average bytes a second, block size (bytes a frame), bits a sample (encoding), channel mask and
 * the chunk's extra data.
 */
public final class WavFormat {
    public final int formatType;
    public final int channels;
    public final int sampleRate;
    public final int averageBytesPerSecond;
    public final int blockSize;
    public final int encoding;
    public final int channelMask;
    public final byte[] extraData;

    public WavFormat(int formatType, int channels, int sampleRate, int averageBytesPerSecond, int blockSize, int encoding, int channelMask, byte[] extraData) {
        this.formatType = formatType;
        this.channels = channels;
        this.sampleRate = sampleRate;
        this.averageBytesPerSecond = averageBytesPerSecond;
        this.blockSize = blockSize;
        this.encoding = encoding;
        this.channelMask = channelMask;
        this.extraData = extraData;
    }
}
