/*
 * Holds a span from first to last together with a TimeConverter that must not be null. Two ranges
 * are equal only when both longs match and the converters are equal by their own equals. hashCode
 * mixes the same three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SampleRange {

    public final long first;
    public final long last;
    public final TimeConverter samples;

    public SampleRange(long first, long last, TimeConverter sampleTimeConverter) {
        if (sampleTimeConverter == null) {
            throw new NullPointerException();
        }
        this.first = first;
        this.last = last;
        this.samples = sampleTimeConverter;
    }

    /** first, last and samples under the names the scrubber reads. */
    public final long getStart() {
        return first;
    }

    public final long getEnd() {
        return last;
    }

    public final TimeConverter getSource() {
        return samples;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isEqual = true;
        if (this != obj) {
            // A subclass cannot pass this instanceof check, because the class is final.
            if (!(obj instanceof SampleRange)) {
                isEqual = false;
            } else {
                SampleRange that = (SampleRange) obj;
                if (this.first != that.first) {
                    isEqual = false;
                } else if (this.last != that.last) {
                    isEqual = false;
                } else if (!Intrinsics.areEqual(this.samples, that.samples)) {
                    isEqual = false;
                }
            }
        }
        return isEqual;
    }
    @Override
    public final int hashCode() {
        int firstHash = Long.hashCode(this.first);
        int combinedHash = firstHash * 31;
        long last = this.last;
        // Hashing folds the fields in order: first's hash times 31 goes to hashLong together with
        // last, and then the converter's hash is added.
        int lastHash = ComposeUtils.hashLong(combinedHash, 31, last);
        int converterHash = this.samples.hashCode();
        int finalHash = converterHash + lastHash;
        return finalHash;
    }
    @Override
    public final String toString() {
        return "SampleRange(first=" + this.first + ", last=" + this.last + ", samples=" + this.samples + ")";
    }
}
