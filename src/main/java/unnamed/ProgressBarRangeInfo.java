/*
 * Value pairing a current float with a ValueRange, with NaN rejected in the constructor. DEFAULT
 * is 0 within a ValueRange built from 0.
 */
package unnamed;

public final class ProgressBarRangeInfo {
    public static final ProgressBarRangeInfo DEFAULT = new ProgressBarRangeInfo(0.0f, new ValueRange(0.0f));

    public final float current;

    public final ValueRange range;

    public ProgressBarRangeInfo(float f, ValueRange range) {
        this.current = f;
        this.range = range;
        // If Checks.illegalArgument returns instead of throwing, throw null still ends
        // construction with a NullPointerException.
        if (Float.isNaN(f)) {
            Checks.illegalArgument("current must not be NaN");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ProgressBarRangeInfo) {
            ProgressBarRangeInfo progressBarRangeInfo = (ProgressBarRangeInfo) obj;
            if (this.current == progressBarRangeInfo.current && this.range.equals(progressBarRangeInfo.range)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (this.range.hashCode() + (Float.hashCode(this.current) * 31)) * 31;
    }

    @Override
    public final String toString() {
        // steps is always printed as 0, since the class has no steps field.
        return "ProgressBarRangeInfo(current=" + this.current + ", range=" + this.range + ", steps=0)";
    }
}
