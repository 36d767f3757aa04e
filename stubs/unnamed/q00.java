package unnamed;

/** Stand-in for the media player's AC-3 utilities: e0 is the size in bytes of a sync frame from its fscod and frmsizecod (-1 when invalid); w, merged here, is Compose animation's Float converter, X Compose UI's currentValueOf. */
public final class q00 {
    private static final int[] SAMPLE_RATE_BY_FSCOD = {48000, 44100, 32000};
    private static final int[] BITRATE_BY_HALF_FRMSIZECOD = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640};
    private static final int[] WORDS_BY_HALF_FRMSIZECOD_44_1 = {69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393};

    private q00() {
    }

    public static int e0(int fscod, int frmsizecod) {
        int half = frmsizecod / 2;
        if (fscod < 0 || fscod >= SAMPLE_RATE_BY_FSCOD.length || frmsizecod < 0 || half >= WORDS_BY_HALF_FRMSIZECOD_44_1.length) {
            return -1;
        }
        int sampleRate = SAMPLE_RATE_BY_FSCOD[fscod];
        if (sampleRate == 44100) {
            return 2 * (WORDS_BY_HALF_FRMSIZECOD_44_1[half] + (frmsizecod % 2));
        }
        int bitrate = BITRATE_BY_HALF_FRMSIZECOD[half];
        return sampleRate == 32000 ? 6 * bitrate : 4 * bitrate;
    }

    /** The sample rate of a frame's fscod, or -1. */
    public static int sampleRate(int fscod) {
        return fscod >= 0 && fscod < SAMPLE_RATE_BY_FSCOD.length ? SAMPLE_RATE_BY_FSCOD[fscod] : -1;
    }

    /** Compose animation's Float.VectorConverter (merged here). */
    public static final TwoWayConverter w = new TwoWayConverter(value -> new ja(((Number) value).floatValue()), vector -> ((ja) vector).a);

    /** Compose UI's currentValueOf(local) of a modifier node (merged here). */
    public static Object X(BaseModifierNode node, Object local) {
        return Delays.currentValueOf(node, local);
    }

    /** Kotlin's coerceAtLeast(value, minimum). */
    public static float Q0(float value, float minimum) {
        return value < minimum ? minimum : value;
    }

    /** The app's clip timeline (VideoTrimPage.timeline) under this merged name. */
    public static void I(ImageRequestState timeline, double duration, float width, float height, float currentWidth, Composer composer, int changed) {
        VideoTrimPage.timeline(timeline, duration, width, height, currentWidth, composer, changed);
    }

    /** The app's clip playback bar (VideoTrimPage.progress) under this merged name. */
    public static void K(VideoScrubber progress, ImageRequestState timeline, ef0 content, ModifierChain modifier, Composer composer, int changed) {
        VideoTrimPage.progress(progress, timeline, content, modifier, composer, changed);
    }
}
