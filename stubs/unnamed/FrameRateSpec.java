package unnamed;

/** How often a frame ticker fires: the seconds between ticks. */
public final class FrameRateSpec {
    public final double intervalSeconds;

    public FrameRateSpec(double intervalSeconds) {
        this.intervalSeconds = intervalSeconds;
    }
}
