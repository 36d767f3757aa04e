/*
 * Holds checked animation settings: a grid size, a fraction range and counts keyed by BindAction.
 * The constructor stores the values and then checks them. It rejects them through
 * ThrowingAdapter.illegalArgument unless every required count is positive, rows and columns are
 * positive, 0 ≤ minFraction ≤ maxFraction ≤ 1, and the AnimationMaximum count is at least the
 * AnimationMinimum count. A required action with no entry counts as 0, so it is rejected too.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AnimationSettings {
    public final int rows;
    public final int columns;
    public final double minFraction;
    public final double maxFraction;
    public final Map counts;

    public AnimationSettings(LinkedHashMap counts, int rows, int columns, double minFraction, double maxFraction) {
        this.rows = rows;
        this.columns = columns;
        this.minFraction = minFraction;
        this.maxFraction = maxFraction;
        this.counts = Capacity.copyOf(counts);

        // Every action needs a positive count
        for (Object action : BindAction.REQUIRED_COUNTS) {
            Integer value = (Integer) this.counts.get(action);
            if ((value != null ? value : 0) <= 0) {
                ThrowingAdapter.illegalArgument("Failed requirement.");
                throw null;
            }
        }

        if (this.columns <= 0 || this.rows <= 0) {
            ThrowingAdapter.illegalArgument("Failed requirement.");
            throw null;
        } else {
            double min = this.minFraction;
            // For example, fractions 0.2 and 0.8 pass, while 0.9 and 0.5 fail because the minimum
            // is above the maximum.
            if (0.0 <= min && min <= 1.0 && min <= this.maxFraction && this.maxFraction <= 1.0) {
                int maximum = ((Number) Capacity.getValue(BindAction.AnimationMaximum, this.counts)).intValue();
                int minimum = ((Number) Capacity.getValue(BindAction.AnimationMinimum, this.counts)).intValue();
                // A minimum count of 3 with a maximum of 5 passes; swapping the two fails.
                if (maximum < minimum) {
                    ThrowingAdapter.illegalArgument("Failed requirement.");
                    throw null;
                }
            } else {
                ThrowingAdapter.illegalArgument("Failed requirement.");
                throw null;
            }
        }
    }

    /**
     * Looks up the stored count for the key and narrows it to int through Number.intValue.
     */
    public final int getValue(BindAction key) {
        return ((Number) Capacity.getValue(key, counts)).intValue();
    }

    // The demo's timed steps read these under their own names.
    public final int durationOf(BindAction key) {
        return getValue(key);
    }

    public final int getSpeed() {
        return rows;
    }

    public final long getTickMillis() {
        return columns;
    }
}
