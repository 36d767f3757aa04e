/*
 * Immutable value holding the outcome of an encoding run: four lists (frames, qualities, work
 * scores, probe frames) and two counters. The constructor rejects null lists, so every list field
 * is non-null afterwards and hashCode can call hashCode on them directly. Equality and hashing
 * cover all six fields, so two results are equal only when all four lists are equal and both
 * counters match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EncodeResult {
    public final List frames;
    public final List qualities;
    public final List workScores;
    public final List probeFrames;
    public final int encodeCalls;
    public final int repairPasses;

    /**
     * Each getClass call throws NullPointerException for a null list before any field is assigned.
     */
    public EncodeResult(List frames, List qualities, List workScores, List probeFrames, int encodeCalls, int repairPasses) {
        frames.getClass();
        qualities.getClass();
        workScores.getClass();
        probeFrames.getClass();
        this.frames = frames;
        this.qualities = qualities;
        this.workScores = workScores;
        this.probeFrames = probeFrames;
        this.encodeCalls = encodeCalls;
        this.repairPasses = repairPasses;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncodeResult)) {
            return false;
        }
        EncodeResult that = (EncodeResult) obj;
        if (!Intrinsics.areEqual(this.frames, that.frames)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qualities, that.qualities)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.workScores, that.workScores)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.probeFrames, that.probeFrames)) {
            return false;
        }
        if (this.encodeCalls != that.encodeCalls) {
            return false;
        }
        return this.repairPasses == that.repairPasses;
    }

    @Override
    public final int hashCode() {
        // Usual 31-multiplier fold over the fields in declaration order; the two int counters are
        // mixed in last, through HashCodes.combine and Integer.hashCode.
        int result = this.frames.hashCode() * 31;
        int result2 = (result + this.qualities.hashCode()) * 31;
        int result3 = (result2 + this.workScores.hashCode()) * 31;
        int result4 = (result3 + this.probeFrames.hashCode()) * 31;
        int result5 = HashCodes.combine(this.encodeCalls, result4, 31);
        return Integer.hashCode(this.repairPasses) + result5;
    }

    @Override
    public final String toString() {
        List frames = this.frames;
        List qualities = this.qualities;
        List workScores = this.workScores;
        List probeFrames = this.probeFrames;
        int encodeCalls = this.encodeCalls;
        // The text is labelled Result, not EncodeResult.
        return "Result(frames=" + frames + ", qualities=" + qualities + ", workScores=" + workScores + ", probeFrames=" + probeFrames + ", encodeCalls=" + encodeCalls + ", repairPasses=" + this.repairPasses + ")";
    }
}
