/*
 * Immutable media metadata holding a capture frame rate and a temporal layer count, compared,
 * hashed and printed by those two fields.
 */
package unnamed;

public final class SmtaFrameRateConfig implements MediaMetadata {
    public final float captureFrameRate;
    public final int temporalLayerCount;

    public SmtaFrameRateConfig(float captureFrameRate, int temporalLayerCount) {
        this.captureFrameRate = captureFrameRate;
        this.temporalLayerCount = temporalLayerCount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, so null and other MediaMetadata types are unequal.
        if (obj == null || SmtaFrameRateConfig.class != obj.getClass()) {
            return false;
        }
        SmtaFrameRateConfig smtaFrameRateConfig = (SmtaFrameRateConfig) obj;
        // Plain == on the floats makes a NaN rate unequal to any other instance.
        return this.captureFrameRate == smtaFrameRateConfig.captureFrameRate && this.temporalLayerCount == smtaFrameRateConfig.temporalLayerCount;
    }

    public final int hashCode() {
        // Adds the float's hash to 17 * 31 = 527, multiplies by 31, then adds the layer count.
        return ((Float.valueOf(this.captureFrameRate).hashCode() + 527) * 31) + this.temporalLayerCount;
    }

    public final String toString() {
        return "smta: captureFrameRate=" + this.captureFrameRate + ", svcTemporalLayerCount=" + this.temporalLayerCount;
    }
}
