/*
 * Immutable pairing of a Sample with a start and an end time as longs; the constructor stores them
 * without checking their order.
 */
package unnamed;

public final class TimedSample2 {
    public final Sample sample;
    public final long startUs;
    public final long endUs;

    public TimedSample2(Sample sample, long startTimeUs, long endTimeUs) {
        this.sample = sample;
        this.startUs = startTimeUs;
        this.endUs = endTimeUs;
    }
}
