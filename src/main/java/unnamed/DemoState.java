/*
 * Holds one media edit of the product demo as an immutable value. Nothing changes an edit in
 * place: copy builds a new one, taking each field either from the old edit or from its argument as
 * the mask says. DemoStateUpdate uses copy to move an edit between phases. Equality and hashing
 * cover all eleven fields, so two edits with the same values compare equal.
 */
package unnamed;

import java.time.Instant;
import java.util.Objects;

/**
 * A media edit in the product demo: the operation it uploads under, whether it trims a video or
 * crops an image, its phase, the prepared media, upload progress and its outcome.
 */
public final class DemoState {
    public final AvatarOperation operation;
    public final boolean isVideo;
    public final ProcessingPhase phase;
    public final MediaInput source;
    public final double progress;
    public final boolean preparing;
    public final Instant preparationStartedAt;
    public final boolean completed;
    /**
     * Set when the media is already on the device; DemoStateUpdate then keeps every other field as
     * it was.
     */
    public final boolean duplicate;
    public final String failure;
    /**
     * The reason a recovery phase explains, such as "space" when the device has no room.
     */
    public final String recovery;

    public DemoState(AvatarOperation operation, boolean isVideo, ProcessingPhase phase, MediaInput source, double progress, boolean preparing, Instant preparationStartedAt, boolean completed, boolean duplicate, String failure, String recovery) {
        this.operation = operation;
        this.isVideo = isVideo;
        this.phase = phase;
        this.source = source;
        this.progress = progress;
        this.preparing = preparing;
        this.preparationStartedAt = preparationStartedAt;
        this.completed = completed;
        this.duplicate = duplicate;
        this.failure = failure;
        this.recovery = recovery;
    }

    // Each set bit of mask keeps the edit's own value: bit 0 operation, bit 2 phase, bit 3 source,
    // up to bit 10 recovery. Whether it is a video edit never changes.
    public static DemoState copy(DemoState state, AvatarOperation operation, ProcessingPhase phase, MediaInput source, double progress, boolean preparing, Instant preparationStartedAt, boolean completed, boolean duplicate, String failure, String recovery, int mask) {
        // For DemoStateUpdate's start of processing, the mask 0x7FF & ~0x604 is 0x1FB. Bits 2, 9
        // and 10 are clear, so phase, failure and recovery come from the arguments (Processing,
        // null, null), and every other field is kept.
        return new DemoState(
                (mask & 0x1) != 0 ? state.operation : operation,
                state.isVideo,
                (mask & 0x4) != 0 ? state.phase : phase,
                (mask & 0x8) != 0 ? state.source : source,
                (mask & 0x10) != 0 ? state.progress : progress,
                (mask & 0x20) != 0 ? state.preparing : preparing,
                (mask & 0x40) != 0 ? state.preparationStartedAt : preparationStartedAt,
                (mask & 0x80) != 0 ? state.completed : completed,
                (mask & 0x100) != 0 ? state.duplicate : duplicate,
                (mask & 0x200) != 0 ? state.failure : failure,
                (mask & 0x400) != 0 ? state.recovery : recovery);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DemoState)) return false;
        DemoState that = (DemoState) other;
        // Double.compare, rather than ==, counts two NaN progress values as equal and tells 0.0
        // from -0.0, as the boxed Double in hashCode does.
        return operation.equals(that.operation) && isVideo == that.isVideo && phase == that.phase
                && Objects.equals(source, that.source) && Double.compare(progress, that.progress) == 0
                && preparing == that.preparing && Objects.equals(preparationStartedAt, that.preparationStartedAt)
                && completed == that.completed && duplicate == that.duplicate
                && Objects.equals(failure, that.failure) && Objects.equals(recovery, that.recovery);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal edits give equal hashes.
        return Objects.hash(operation, isVideo, phase, source, progress, preparing, preparationStartedAt, completed, duplicate, failure, recovery);
    }
}
