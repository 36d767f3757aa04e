package unnamed;

/** Stand-in for Compose foundation's union of two window insets: the larger of the two on each side. */
public final class InsetsUnion implements SampleReader {
    /**
     * Lacks Compose's equals and hashCode: unions of equal insets compare by identity here.
     */
    public final SampleReader first;
    public final SampleReader second;

    public InsetsUnion(SampleReader first, SampleReader second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int readSample(Density density, LayoutDirection direction) {
        return Math.max(first.readSample(density, direction), second.readSample(density, direction));
    }

    @Override
    public int readSampleData(Density density, LayoutDirection direction) {
        return Math.max(first.readSampleData(density, direction), second.readSampleData(density, direction));
    }

    @Override
    public int skipSampleData(Density density) {
        return Math.max(first.skipSampleData(density), second.skipSampleData(density));
    }

    @Override
    public int skipSamples(Density density) {
        return Math.max(first.skipSamples(density), second.skipSamples(density));
    }
}
