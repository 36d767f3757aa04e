/*
 * Declares four int-returning operations that read or skip sample data. Each takes a Density, and
 * the two read operations also take a LayoutDirection.
 */
package unnamed;

public interface SampleReader {

    int readSample(Density positionHolder, LayoutDirection buffer);

    int readSampleData(Density sample, LayoutDirection output);

    int skipSampleData(Density positionHolder);

    int skipSamples(Density positionHolder);
}
