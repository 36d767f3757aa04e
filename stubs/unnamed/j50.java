package unnamed;

/** Stand-in for the media player's DTS header: MIME type, channel count, sample rate, frame size and duration. */
public final class j50 {
    public final String a;
    public final int b;
    public final int c;
    public final int d;
    public final long e;

    public j50(String mimeType, int channelCount, int sampleRate, int frameSize, long durationUs) {
        this.a = mimeType;
        this.b = channelCount;
        this.c = sampleRate;
        this.d = frameSize;
        this.e = durationUs;
    }
}
