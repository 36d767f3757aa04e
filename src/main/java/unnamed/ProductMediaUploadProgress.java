/*
 * Immutable snapshot of a media upload: the completion fraction, preparing and compacting flags,
 * and an optional outcome. copy builds a modified snapshot from an existing one, and equals,
 * hashCode and toString cover all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProductMediaUploadProgress {
    public final double fraction;
    public final boolean preparing;
    public final boolean compacting;
    public final UploadOutcome outcome;

    public ProductMediaUploadProgress(double fraction, boolean preparing, boolean compacting, UploadOutcome outcome) {
        this.fraction = fraction;
        this.preparing = preparing;
        this.compacting = compacting;
        this.outcome = outcome;
    }

    // Bits of mask select which values are taken from the given progress instead of the arguments.
    public static ProductMediaUploadProgress copy(ProductMediaUploadProgress progress, double fraction, boolean preparing, boolean compacting, UploadOutcome outcome, int mask) {
        // For example, mask 14 (2 | 4 | 8) keeps preparing, compacting and outcome from progress
        // and takes only the new fraction.
        double newFraction = (mask & 1) != 0 ? progress.fraction : fraction;
        boolean newPreparing = (mask & 2) != 0 ? progress.preparing : preparing;
        boolean newCompacting = (mask & 4) != 0 ? progress.compacting : compacting;
        UploadOutcome newOutcome = (mask & 8) != 0 ? progress.outcome : outcome;
        // A null progress throws here even when mask is 0, so copy always requires a non-null
        // progress.
        progress.getClass();
        return new ProductMediaUploadProgress(newFraction, newPreparing, newCompacting, newOutcome);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductMediaUploadProgress)) {
            return false;
        }
        ProductMediaUploadProgress productMediaUploadProgress = (ProductMediaUploadProgress) obj;
        // Double.compare treats NaN as equal to NaN and tells 0.0 from -0.0, which matches the
        // Double.hashCode used in hashCode.
        if (Double.compare(this.fraction, productMediaUploadProgress.fraction) != 0 || this.preparing != productMediaUploadProgress.preparing || this.compacting != productMediaUploadProgress.compacting || !Intrinsics.areEqual(this.outcome, productMediaUploadProgress.outcome)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fraction, preparing and compacting in that order with multiplier 31, then adds the
        // outcome hash, which is 0 when the outcome is null.
        int q = HashCombiner.hashBoolean(HashCombiner.hashBoolean(Double.hashCode(this.fraction) * 31, 31, this.preparing), 31, this.compacting);
        UploadOutcome outcome = this.outcome;
        return q + (outcome == null ? 0 : outcome.hashCode());
    }

    @Override
    public final String toString() {
        return "ProductMediaUploadProgress(fraction=" + this.fraction + ", preparing=" + this.preparing + ", compacting=" + this.compacting + ", outcome=" + this.outcome + ")";
    }
}
