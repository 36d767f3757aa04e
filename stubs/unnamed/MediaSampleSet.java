package unnamed;

import java.util.List;

/** Stand-in for the media player's metadata: the entries (samples) found for one point of a stream. */
public final class MediaSampleSet {
    public final MetadataEntry[] samples;

    public MediaSampleSet(MetadataEntry... samples) {
        this.samples = samples;
    }

    public MediaSampleSet(List samples) {
        this((MetadataEntry[]) samples.toArray(new MetadataEntry[0]));
    }
}
