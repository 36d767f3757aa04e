package unnamed;

/** Stand-in for the media player's seek parameters: how far a seek may land before and after its target. */
public final class sq2 {
    /** Exact seeks. */
    public static final sq2 c = new sq2(0L, 0L);
    /** The default, which is exact as well. */
    public static final sq2 e = c;

    public final long toleranceBeforeUs;
    public final long toleranceAfterUs;

    public sq2(long toleranceBeforeUs, long toleranceAfterUs) {
        this.toleranceBeforeUs = toleranceBeforeUs;
        this.toleranceAfterUs = toleranceAfterUs;
    }
}
