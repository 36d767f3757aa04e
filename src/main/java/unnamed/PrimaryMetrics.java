/*
 * Immutable triple of font metrics with value equality and a summed line height.
 */
package unnamed;

public final class PrimaryMetrics {
    public final float ascent;
    public final float descent;
    public final float leading;

    public PrimaryMetrics(float f, float f2, float f3) {
        this.ascent = f;
        this.descent = f2;
        this.leading = f3;
    }

    /**
     * Plain sum of the three metrics; ascent 0.8, descent 0.2 and leading 0.1 give 1.1.
     */
    public final float getLineHeight() {
        return ((this.ascent + this.descent) + this.leading);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PrimaryMetrics)) {
            return false;
        }
        PrimaryMetrics primaryMetrics = (PrimaryMetrics) object;
        // Float.compare counts NaN as equal to NaN and tells 0.0 from -0.0, which keeps equals in
        // line with Float.hashCode.
        if (Float.compare(this.ascent, primaryMetrics.ascent) != 0) {
            return false;
        }
        if (Float.compare(this.descent, primaryMetrics.descent) != 0) {
            return false;
        }
        return Float.compare(this.leading, primaryMetrics.leading) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.leading) + ComposeUtils.hashFloat(this.descent, Float.hashCode(this.ascent) * 31, 31);
    }

    @Override
    public final String toString() {
        return ComposeUtils.floatsBuilder("PrimaryMetrics(ascent=", this.ascent, ", descent=", this.descent, ", leading=")
                .append(this.leading).append(")").toString();
    }

    /** getLineHeight under the name a caller reads it by: the line height as a factor of the font size. */
    public final float lineHeightFactor() {
        return getLineHeight();
    }
}
