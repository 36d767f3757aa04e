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

    /**
     * The app's home list of saved devices (ProductScreenContent's home branch; the app's own
     * composable under the holder its caller names): a card for each device with its name, status,
     * battery and last sync (the first commit's DeviceRowCard), then the add button. A tap on a
     * card opens its device (onOpen), its avatar the avatar sheet (onAvatar), its manage button the
     * device menu (onManage); while the list can be managed each card offers the move actions that
     * reorder the list (MoveDeviceActions, onReorder). Where a card is placed goes to onPlaced by
     * record id; the card of expandedId shows selected.
     */
    public static void HomeDeviceList(java.util.List items, boolean canManage, java.util.UUID expandedId, kotlin.jvm.functions.Function0 onAdd,
            kotlin.jvm.functions.Function1 onOpen, kotlin.jvm.functions.Function1 onPress, kotlin.jvm.functions.Function1 onManage,
            kotlin.jvm.functions.Function1 onAvatar, kotlin.jvm.functions.Function2 onReorder, kotlin.jvm.functions.Function2 onPlaced, Composer composer, int changed) {
        composer.startReplaceGroup(1414514016);
        NativeProductEnvironment environment = (NativeProductEnvironment) composer.consume(ProductUi.environmentLocal);
        java.util.ArrayList list = new java.util.ArrayList(items);
        Layouts.layout(composer, SizeMods.fillWidth, Layouts.column(new SpacedAlignedArrangement(12.0f, true, new SpacingAlignment(8)), UiSlots.alignStart), (c, f) -> {
            Composer inner = (Composer) c;
            for (int index = 0; index < list.size(); index++) {
                ProductLiveHomeItem item = (ProductLiveHomeItem) list.get(index);
                SavedDevice record = item.record;
                inner.startMovableGroup(1414514017, record.localRecordId);
                ModifierChain card = TestTagging.tag(ModifierCompanion.INSTANCE, "home-device-" + index, inner, 0);
                if (canManage) {
                    card = SemanticsOps.semantics(card, new MoveDeviceActions(environment, true, () -> canManage, list, index, item, onReorder));
                }
                kotlin.jvm.functions.Function1 placed = bounds -> onPlaced.invoke(record.localRecordId, bounds);
                DeviceDialogComposablesKt.DeviceRowCard(record.getDisplayName(), record.owner.ownerKey(), item.state, card, item.activity, item.avatar,
                        record.localRecordId.equals(expandedId), () -> onAvatar.invoke(record), false, () -> onOpen.invoke(record),
                        () -> onManage.invoke(record), null, false, placed, inner, 0);
                inner.endMovableGroup();
            }
            ModifierChain add = TestTagging.tag(Modifiers.clickable(Modifiers.padding(ModifierCompanion.INSTANCE, 8.0f), onAdd), "home-add", inner, 0);
            ProductUi.label("\u6dfb\u52a0\u8bbe\u5907", add, 16.0f, 600, environment.accentColor(), 0, 0.0f, false, false, null, false, 0, 0.0f, null, inner, 0, 0, 16352);
            return kotlin.Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }

    /** The demo's rename field and its pending modal, the app's own (ComposeRunner), under this merged name. */
    public static String deviceLabel(ActionBinding name) {
        return ComposeRunner.deviceLabel(name);
    }

    public static void pending(ProfileController flow, kotlin.jvm.functions.Function2 open, DemoModal modal, ProductDemoTarget target) {
        ComposeRunner.pending(flow, open, modal, target);
    }
}
