package unnamed;

/** Stand-in for Compose UI's LineHeightStyle.Alignment check: a top ratio lies in 0..1, or is -1 (proportional). */
public final class RatioChecks {
    private RatioChecks() {
    }

    public static void requireRatio(float topRatio) {
        if (!(topRatio >= 0f && topRatio <= 1f) && topRatio != -1f) {
            throw new IllegalStateException("topRatio should be in [0..1] range or -1");
        }
    }
}
