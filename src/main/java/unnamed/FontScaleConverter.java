/*
 * Converts between sp and dp through a pair of equal-length lookup tables, giving each direction
 * to FrameExtractor.interpolate with the two tables in swapped order. Equality and hashing follow
 * the array contents, not the array identities.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleConverter implements ScaleConverter {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // Tables of different lengths, or empty ones, are rejected; the throw null after the
        // helper ends the branch, so no path reaches the assignments.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            ThrowingAdapter.throwIllegalArgument("Array lengths must match and be nonzero");
            throw null;
        }
        // The arrays are stored as given, so later writes to the caller's arrays change the
        // conversions, equals and the hash code.
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public final float convertSpToDp(float sp) {
        return FrameExtractor.interpolate(sp, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final float convertDpToSp(float dp) {
        return FrameExtractor.interpolate(dp, this.fromSpValues, this.toDpValues);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || !(obj instanceof FontScaleConverter)) {
                return false;
            }
            FontScaleConverter other = (FontScaleConverter) obj;
            if (!Arrays.equals(this.fromSpValues, other.fromSpValues) || !Arrays.equals(this.toDpValues, other.toDpValues)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the content hashes of both tables with 31, in step with equals, which compares
        // contents.
        return (31 * Arrays.hashCode(this.fromSpValues)) + Arrays.hashCode(this.toDpValues);
    }

    @Override
    public final String toString() {
        String fromSpString = Arrays.toString(this.fromSpValues);
        fromSpString.getClass();
        String toDpString = Arrays.toString(this.toDpValues);
        toDpString.getClass();
        return "FontScaleConverter{fromSpValues=" + fromSpString + ", toDpValues=" + toDpString + "}";
    }
}
