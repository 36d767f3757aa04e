package unnamed;

public interface PeriodFactory {

    kh createPeriod(m90 input, long seekPositionUs);

    /**
     * Called when ready; does nothing unless overridden.
     */
    default void onReady() {
    }

}
