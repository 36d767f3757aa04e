package unnamed;

/**
 * Stand-in for the media player's H.265 sequence parameter set as its reader takes it (field names
 * as the reader reads them): profile, coded width (encoderDelay) and height (encoderPadding), bit
 * depths less 8, colour space and range, primaries (the ISO code), range code, transfer, pixel
 * aspect ratio (scaleFactor), stereo mode (-1, none signalled) and the largest reorder count less
 * one (tileCountMinusOne).
 */
public final class HevcSpsInfo {
    public ProfileTier profileTier;
    public int encoderDelay;
    public int encoderPadding;
    public int lumaBitDepthMinus8;
    public int chromaBitDepthMinus8;
    public int colorSpace = -1;
    public int colorRange = -1;
    public int primaries = -1;
    public int rangeCode = -1;
    public int transfer = -1;
    public float scaleFactor = 1f;
    public int stereoMode = -1;
    public int tileCountMinusOne = -1;
}
