/*
 * Extends a TrackOutput-backed TraversalVisitor with two flags and an index into the four-rate
 * SAMPLE_RATES table.
 */
package unnamed;

public final class AudioCodecState extends TraversalVisitor {
    public static final int[] SAMPLE_RATES;

    public boolean hasHeader;
    public boolean isInitialized;
    public int sampleRateIndex;

    static {
        SAMPLE_RATES = new int[]{5512, 11025, 22050, 44100};
    }

    public AudioCodecState(TrackOutput output) {
        super(output);
    }
}
