/*
 * Immutable set of four integer sides served through the SampleReader methods, which ignore
 * density and layout direction and return left, top, right and bottom.
 */
package unnamed;

public final class Insets2 implements SampleReader {

    public final int bottom;

    public final int left;

    public final int right;

    public final int top;

    public Insets2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final int readSample(Density density, LayoutDirection layoutDirection) {
        return this.left;
    }

    @Override
    public final int skipSamples(Density density) {
        return this.top;
    }

    @Override
    public final int readSampleData(Density density, LayoutDirection layoutDirection) {
        return this.right;
    }

    @Override
    public final int skipSampleData(Density density) {
        return this.bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Insets2)) {
            return false;
        }
        Insets2 insets = (Insets2) obj;
        // Two instances are equal only when all four sides match.
        return this.left == insets.left && this.top == insets.top && this.right == insets.right && this.bottom == insets.bottom;
    }

    @Override
    public final int hashCode() {
        // Sides (1, 2, 3, 4) hash to ((1*31 + 2)*31 + 3)*31 + 4 = 31810.
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }

    @Override
    public final String toString() {
        // For those sides it prints "Insets(left=1, top=2, right=3, bottom=4)".
        return OutlineHelpers.newBuilder("Insets(left=", this.left, ", top=", this.top, ", right=").append(this.right)
                .append(", bottom=").append(this.bottom).append(")").toString();
    }
}
