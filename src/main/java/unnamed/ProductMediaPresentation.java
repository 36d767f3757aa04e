/*
 * Immutable value describing a media item's presentation: its processing stage, prepared input,
 * progress, status flags, and failure or recovery text. The eleven-argument constructor fills
 * defaults from a bit mask, and copy derives a new instance from an old one under a mask. equals,
 * hashCode and toString cover all twelve fields.
 */
package unnamed;

import java.time.Instant;

public final class ProductMediaPresentation {
    public final boolean animation;
    public final ProcessingPhase stage;
    public final MediaInput prepared;
    public final double progress;
    public final boolean preparing;
    public final Instant preparationStartedAt;
    public final boolean completed;
    public final boolean duplicate;
    public final String failure;
    public final String recovery;
    public final boolean retrying;
    public final boolean compacted;

    public ProductMediaPresentation(boolean animation, ProcessingPhase stage, MediaInput prepared, double progress, boolean preparing, Instant preparationStartedAt, boolean completed, boolean duplicate, String failure, String recovery, int i) {
        // A set bit replaces its argument with a default: 4 prepared null, 8 progress 0, 0x10
        // preparing false, 0x20 start time null, 0x40 completed false, 0x80 duplicate false, 0x100
        // failure null, 0x200 recovery null. animation and stage are always taken as passed, and
        // retrying and compacted are always false. With i = 0x300, the failure and recovery
        // arguments are dropped and the rest are kept.
        this(animation, stage, (i & 4) != 0 ? null : prepared, (i & 8) != 0 ? 0.0d : progress, (i & 16) != 0 ? false : preparing, (i & 32) != 0 ? null : preparationStartedAt, (i & 64) != 0 ? false : completed, (i & 0x80) != 0 ? false : duplicate, (i & 0x100) != 0 ? null : failure, (i & 512) != 0 ? null : recovery, false, false);
    }

    public ProductMediaPresentation(boolean animation, ProcessingPhase stage, MediaInput prepared, double progress, boolean preparing, Instant preparationStartedAt, boolean completed, boolean duplicate, String failure, String recovery, boolean retrying, boolean compacted) {
        this.animation = animation;
        this.stage = stage;
        this.prepared = prepared;
        this.progress = progress;
        this.preparing = preparing;
        this.preparationStartedAt = preparationStartedAt;
        this.completed = completed;
        this.duplicate = duplicate;
        this.failure = failure;
        this.recovery = recovery;
        this.retrying = retrying;
        this.compacted = compacted;
    }

    // Copies the source, replacing each value whose bit is clear in the mask.
    public static ProductMediaPresentation copy(ProductMediaPresentation source, ProcessingPhase stage, MediaInput prepared, double progress, boolean preparing, Instant preparationStartedAt, boolean completed, boolean duplicate, String failure, String recovery, boolean retrying, boolean compacted, int mask) {
        // animation has no parameter and always comes from the source, and mask bit 1 is never
        // read. Here a set bit keeps the source value, the opposite of the constructor's mask,
        // where a set bit means the default. For example, mask 0xFF6 keeps everything except
        // progress, which takes the argument.
        boolean animation = source.animation;
        ProcessingPhase newStage = (mask & 2) != 0 ? source.stage : stage;
        MediaInput newPrepared = (mask & 4) != 0 ? source.prepared : prepared;
        double newProgress = (mask & 8) != 0 ? source.progress : progress;
        boolean newPreparing = (mask & 0x10) != 0 ? source.preparing : preparing;
        Instant newStartedAt = (mask & 0x20) != 0 ? source.preparationStartedAt : preparationStartedAt;
        boolean newCompleted = (mask & 0x40) != 0 ? source.completed : completed;
        boolean newDuplicate = (mask & 0x80) != 0 ? source.duplicate : duplicate;
        String newFailure = (mask & 0x100) != 0 ? source.failure : failure;
        String newRecovery = (mask & 0x200) != 0 ? source.recovery : recovery;
        boolean newRetrying = (mask & 0x400) != 0 ? source.retrying : retrying;
        boolean newCompacted = (mask & 0x800) != 0 ? source.compacted : compacted;
        return new ProductMediaPresentation(animation, newStage, newPrepared, newProgress, newPreparing, newStartedAt, newCompleted, newDuplicate, newFailure, newRecovery, newRetrying, newCompacted);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductMediaPresentation)) {
            return false;
        }
        if (!(this.animation == ((ProductMediaPresentation) obj).animation)) {
            return false;
        }
        // stage is compared by reference.
        if (!(this.stage == ((ProductMediaPresentation) obj).stage)) {
            return false;
        }
        if (!ComposeHelpersKt2.objectsEqual(this.prepared, ((ProductMediaPresentation) obj).prepared)) {
            return false;
        }
        // Double.compare counts NaN as equal to NaN and 0.0 as unequal to -0.0, which == would
        // not.
        if (!(Double.compare(this.progress, ((ProductMediaPresentation) obj).progress) == 0)) {
            return false;
        }
        if (!(this.preparing == ((ProductMediaPresentation) obj).preparing)) {
            return false;
        }
        if (!ComposeHelpersKt2.objectsEqual(this.preparationStartedAt, ((ProductMediaPresentation) obj).preparationStartedAt)) {
            return false;
        }
        if (!(this.completed == ((ProductMediaPresentation) obj).completed)) {
            return false;
        }
        if (!(this.duplicate == ((ProductMediaPresentation) obj).duplicate)) {
            return false;
        }
        if (!ComposeHelpersKt2.objectsEqual(this.failure, ((ProductMediaPresentation) obj).failure)) {
            return false;
        }
        if (!ComposeHelpersKt2.objectsEqual(this.recovery, ((ProductMediaPresentation) obj).recovery)) {
            return false;
        }
        if (!(this.retrying == ((ProductMediaPresentation) obj).retrying)) {
            return false;
        }
        if (!(this.compacted == ((ProductMediaPresentation) obj).compacted)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.animation) * 31;
        // stage is hashed without a null check, so hashCode throws NullPointerException for a null
        // stage, while equals and toString accept one.
        result = (this.stage.hashCode() + result) * 31;
        result = (result + (this.prepared == null ? 0 : this.prepared.hashCode())) * 31;
        // Fields are folded in with factor 31 in the same order as equals, partly through helpers.
        // A field added to equals must be added here too, so that equal values keep equal hashes.
        result = CommonHelpers.hashBoolean(BitUtils.hashDouble(this.progress, result, 31), 31, this.preparing);
        result = CommonHelpers.hashBoolean(CommonHelpers.hashBoolean((result + (this.preparationStartedAt == null ? 0 : this.preparationStartedAt.hashCode())) * 31, 31, this.completed), 31, this.duplicate);
        result = (result + (this.failure == null ? 0 : this.failure.hashCode())) * 31;
        result = CommonHelpers.hashBoolean((result + (this.recovery != null ? this.recovery.hashCode() : 0)) * 31, 31, this.retrying);
        return Boolean.hashCode(this.compacted) + result;
    }

    @Override
    public String toString() {
        // Lists every field by name, in declaration order.
        return "ProductMediaPresentation(animation=" + this.animation + ", stage=" + this.stage + ", prepared=" + this.prepared + ", progress=" + this.progress + ", preparing=" + this.preparing + ", preparationStartedAt=" + this.preparationStartedAt + ", completed=" + this.completed + ", duplicate=" + this.duplicate + ", failure=" + this.failure + ", recovery=" + this.recovery + ", retrying=" + this.retrying + ", compacted=" + this.compacted + ')';
    }
}
