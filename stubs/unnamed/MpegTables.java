package unnamed;

/**
 * Stand-in for the media player's MPEG audio tables: the MIME type of each layer, the sample
 * rates of MPEG-1 and the bitrates (bits per second) of each version and layer.
 */
public final class MpegTables {
    public static final String[] layerNames = {"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
    public static final int[] sampleRates = {44100, 48000, 32000};
    public static final int[] bitrateMpeg1L1 = {32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000};
    public static final int[] bitrateMpeg2L1 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000};
    public static final int[] bitrateMpeg1L2 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000};
    public static final int[] bitrateMpeg1L3 = {32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000};
    public static final int[] bitrateMpeg2L23 = {8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000};

    private MpegTables() {
    }

    /** The marker of a state flow shared with no initial value. */
    public static final Object EMPTY_MARKER = new Object();

    /** Compose foundation's Arrangement.Top and Arrangement.Start under the names two layouts read them by. */
    public static final ArrangementKind defaultArrangement = ArrangementKind.Top;
    public static final ArrangementKind DEFAULT_IMAGE = ArrangementKind.Start;

    /** Compose UI's RectangleShape under the name a divider's background reads it by. */
    public static final RectangleShape defaultShape = RectangleShape.INSTANCE;

    /**
     * Compose foundation's Modifier.toggleable(value, onValueChange): a tap anywhere on the modified
     * layout calls onValueChange with the other value. inspectorInfo (a modifier's debug record) is
     * not kept.
     */
    public static ModifierChain toggleable(ModifierChain m, boolean value, kotlin.jvm.functions.Function1 inspectorInfo, kotlin.jvm.functions.Function1 onValueChange) {
        return Modifiers.clickable(m, () -> onValueChange.invoke(!value));
    }

    /** The demo's rename field and its pending modal, the app's own (ComposeRunner), under this merged name. */
    public static String deviceLabel(ActionBinding name) {
        return ComposeRunner.deviceLabel(name);
    }

    public static void pending(ProfileController flow, kotlin.jvm.functions.Function2 open, DemoModal modal, ProductDemoTarget target) {
        ComposeRunner.pending(flow, open, modal, target);
    }
}
