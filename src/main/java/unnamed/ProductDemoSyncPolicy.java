package unnamed;

/**
 * How a demo sync reports progress: the share of the sync spent on information and on
 * verification, the units of each stage out of totalUnits, how long the finished state holds, and
 * the battery level that a synced demo device reports (null for none).
 */
public final class ProductDemoSyncPolicy {
    public final double informationFraction;
    public final double verificationFraction;
    public final int informationUnits;
    public final int contentUnits;
    public final int verificationUnits;
    public final int totalUnits;
    public final int completionHoldMs;
    public final Integer batteryLevel;

    public ProductDemoSyncPolicy(double informationFraction, double verificationFraction, int informationUnits, int contentUnits, int verificationUnits, int totalUnits, int completionHoldMs, Integer batteryLevel) {
        this.informationFraction = informationFraction;
        this.verificationFraction = verificationFraction;
        this.informationUnits = informationUnits;
        this.contentUnits = contentUnits;
        this.verificationUnits = verificationUnits;
        this.totalUnits = totalUnits;
        this.completionHoldMs = completionHoldMs;
        this.batteryLevel = batteryLevel;
    }
}
