/*
 * Positions children along one axis with a fixed spacing, keeping each child inside totalSize,
 * then hands any leftover space to the optional IndexResolver to shift every position. Placement
 * from the far end happens only when reversed is true and the direction is Rtl. decodeFrame
 * forwards to arrange with a left-to-right direction, and equals and hashCode cover spacing,
 * reversed and the resolver.
 */
package unnamed;

public final class SpacedAlignedArrangement implements SpacedArrangement, SampleDecoder {

    public final float spacing;
    public final float spacingValue;
    public final boolean reversed;
    public final IndexResolver measurePolicy;

    public SpacedAlignedArrangement(float spacing, boolean reversed, IndexResolver measurePolicy) {
        this.spacing = spacing;
        this.reversed = reversed;
        this.measurePolicy = measurePolicy;
        this.spacingValue = spacing;
    }

    @Override
    public final float getSpacing() {
        return spacingValue;
    }

    @Override
    public final void decodeFrame(int outputLength, Density density, int[] inData, int[] inPos) {
        arrange(density, outputLength, inData, LayoutDirection.Ltr, inPos);
    }

    @Override
    public final void arrange(Density density, int totalSize, int[] size, LayoutDirection layoutDirection, int[] outPosition) {
        // With no children, outPosition is left untouched.
        if (size.length == 0) {
            return;
        }
        int spacingPx = density.roundToPx(this.spacing);
        boolean isRtl = this.reversed && layoutDirection == LayoutDirection.Rtl;
        int trailingSpace = 0;
        if (isRtl) {
            // Example: totalSize 100, sizes 30 and 30, spacing 10 px give positions 70 then 30;
            // currentPos ends at 20, so trailingSpace is 20 + 10 = 30.
            int currentPos = totalSize;
            int previousSpacing = 0;
            int outIndex = 0;
            for (int i = 0, n = size.length; i < n; i++) {
                outPosition[outIndex++] = Math.max(0, currentPos - size[i]);
                previousSpacing = Math.min(spacingPx, outPosition[outIndex - 1]);
                currentPos = outPosition[outIndex - 1] - previousSpacing;
            }
            trailingSpace = currentPos + previousSpacing;
        } else {
            // With the same inputs, positions are 0 then 40 and currentPos ends at 80, so
            // trailingSpace is 100 - (80 - 10) = 30; the spacing shrinks when less room remains
            // after a child.
            int currentPos = 0;
            int previousSpacing = 0;
            int outIndex = 0;
            for (int i = 0, n = size.length; i < n; i++) {
                outPosition[outIndex++] = Math.min(currentPos, totalSize - size[i]);
                previousSpacing = Math.min(spacingPx, totalSize - outPosition[outIndex - 1] - size[i]);
                currentPos = outPosition[outIndex - 1] + size[i] + previousSpacing;
            }
            trailingSpace = (totalSize - (currentPos - previousSpacing));
        }
        IndexResolver measure = this.measurePolicy;
        if (measure != null && trailingSpace > 0) {
            int gaps = measure.resolveIndex(trailingSpace, layoutDirection);
            if (isRtl) {
                // In RTL the shift is the resolver's result minus trailingSpace, e.g. 0 - 30 moves
                // every child 30 px toward 0.
                gaps -= trailingSpace;
            }
            if (gaps != 0) {
                for (int i = 0, n = outPosition.length; i < n; i++) {
                    outPosition[i] += gaps;
                }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SpacedAlignedArrangement)) return false;
        SpacedAlignedArrangement other = (SpacedAlignedArrangement) obj;
        return a30.b(this.spacing, other.spacing)
                && this.reversed == other.reversed
                && Collections3.objectsEqual(this.measurePolicy, other.measurePolicy);
    }

    @Override
    public final int hashCode() {
        int result = HashCombiner.hashBoolean(Float.hashCode(spacing) * 31, 31, reversed);
        return result + (measurePolicy != null ? measurePolicy.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The Absolute prefix marks a non-reversed arrangement, whose placement ignores layout
        // direction.
        return (reversed ? "" : "Absolute") + "Arrangement#spacedAligned(" + a30.c(spacing) + ", " + measurePolicy + ")";
    }
}
