/*
 * Immutable record of a start state and an end state, plus a start time and an end time. Each
 * state has an offset, an EmptyBuffer, an int style and a v01 measure. Equality compares all ten
 * fields and hashing combines the same ten, so equal snapshots hash alike.
 */
package unnamed;

import java.util.Objects;

public final class RenderSnapshot {
    public final long startOffset;
    public final EmptyBuffer startText;
    public final int startStyle;
    public final v01 startMeasure;
    public final long endOffset;
    public final EmptyBuffer endText;
    public final int endStyle;
    public final v01 endMeasure;
    public final long startTime;
    public final long endTime;

    public RenderSnapshot(long startOffset, EmptyBuffer startText, int startStyle, v01 startMeasure, long endOffset, EmptyBuffer endText, int endStyle, v01 endMeasure, long startTime, long endTime) {
        this.startOffset = startOffset;
        this.startText = startText;
        this.startStyle = startStyle;
        this.startMeasure = startMeasure;
        this.endOffset = endOffset;
        this.endText = endText;
        this.endStyle = endStyle;
        this.endMeasure = endMeasure;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Only the exact runtime class matches, so null or any other type is unequal.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RenderSnapshot snapshot = (RenderSnapshot) object;
        // The primitive fields are checked first, so most mismatches return before any object
        // comparison. startText is compared with its own equals. The other three objects use
        // Objects.equals, which also treats two nulls as equal.
        if (this.startOffset != snapshot.startOffset || this.startStyle != snapshot.startStyle || this.endOffset != snapshot.endOffset || this.endStyle != snapshot.endStyle || this.startTime != snapshot.startTime || this.endTime != snapshot.endTime || !this.startText.equals(snapshot.startText) || !Objects.equals(this.startMeasure, snapshot.startMeasure) || !Objects.equals(this.endText, snapshot.endText) || !Objects.equals(this.endMeasure, snapshot.endMeasure)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Long.valueOf(this.startOffset), this.startText, Integer.valueOf(this.startStyle), this.startMeasure, Long.valueOf(this.endOffset), this.endText, Integer.valueOf(this.endStyle), this.endMeasure, Long.valueOf(this.startTime), Long.valueOf(this.endTime));
    }
}
