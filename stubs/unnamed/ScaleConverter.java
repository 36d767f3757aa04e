package unnamed;

/** Stand-in for Compose UI's FontScaleConverter: converts between sp and dp at a font scale. */
public interface ScaleConverter {
    float convertSpToDp(float sp);

    float convertDpToSp(float dp);

    /** dp to sp, as a density with this converter calls it. */
    default float toSp(float dp) {
        return convertDpToSp(dp);
    }

    /** sp to dp, as a density with this converter calls it. */
    default float toPx(float sp) {
        return convertSpToDp(sp);
    }
}
