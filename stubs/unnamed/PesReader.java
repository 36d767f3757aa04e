package unnamed;

/**
 * Stand-in for the media player's H.265 sample reader: the state of the NAL unit being read (its
 * position, time, whether it holds keyframe data and the first slice of a picture) and of the
 * sample being built from units, which outputSample writes to the track.
 */
public final class PesReader {
    public final TrackOutput output;
    public long nalUnitPosition;
    public boolean nalUnitHasKeyframeData;
    public int nalUnitBytesRead;
    public long nalUnitTimeUs;
    public boolean lookingForFirstSliceFlag;
    public boolean isFirstSlice;
    public boolean isFirstPrefixNalUnit;
    public boolean readingSample;
    public boolean readingPrefix;
    public long samplePosition;
    public long sampleTimeUs;
    public boolean sampleIsKeyframe;

    public PesReader(TrackOutput output) {
        this.output = output;
    }

    /** Writes the sample that ends offset bytes before the current unit. */
    public void outputSample(int offset) {
        if (sampleTimeUs == -9223372036854775807L) {
            return;
        }
        int size = (int) (nalUnitPosition - samplePosition);
        output.outputSample(sampleTimeUs, sampleIsKeyframe ? 1 : 0, size, offset, null);
    }
}
