package unnamed;

/**
 * Reads or skips samples, and each call reports its outcome as an int.
 */
public interface SampleReader {

    int readSample(FormatSlot positionHolder, SampleBuffer buffer);

    int readSampleData(FormatSlot sample, SampleBuffer output);

    int skipSampleData(FormatSlot positionHolder);

    int skipSamples(FormatSlot positionHolder);
}
