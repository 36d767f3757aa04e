/*
 * Creates a ProbeResult from an extractor input and a seek position, with an optional onReady hook
 * that does nothing by default.
 */
package unnamed;

public interface PeriodFactory {

    ProbeResult createPeriod(ExtractorInput input, long seekPositionUs);

    default void onReady() {
    }

}
