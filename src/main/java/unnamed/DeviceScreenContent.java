package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The device's own content at the top of its page (the slot ProductScreenContent hands the page):
 * its avatar, which opens the avatar sheet, its name with the rename line, and its status with the
 * battery.
 */
public final class DeviceScreenContent implements Function2 {
    public final SavedDevice device;
    public final ProductConnectedState facts;
    public final ConnectionEntry entry;
    public final ImageResource avatar;
    public final Session session;

    public DeviceScreenContent(SavedDevice device, ProductConnectedState facts, ConnectionEntry entry, ImageResource avatar, Session session) {
        this.device = device;
        this.facts = facts;
        this.entry = entry;
        this.avatar = avatar;
        this.session = session;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        Layouts.layout(composer, SizeMods.fillWidth, Layouts.row(new SpacedAlignedArrangement(12.0f, true, new SpacingAlignment(8)), UiSlots.alignCenterVertically), (c2, f2) -> {
            Composer row = (Composer) c2;
            // The page's device is the selected one (an avatar takes taps only on a selected card).
            DeviceDialogComposablesKt.DeviceAvatar(device.getDisplayName(), avatar, true, false, () -> new LiveContentHandler(session, 1).invoke(device),
                    TestTagging.tag(ModifierCompanion.INSTANCE, "device-avatar", row, 0), row, 0, 0);
            // Connected as the home card counts it: fully ready, or holding a session.
            boolean connected = facts != null && facts.isFullyReady() || entry != null && entry.getState().session != null;
            boolean softOff = facts != null && facts.configuration != null && facts.configuration.power == 2;
            ProductDeviceCardState status = new ProductDeviceCardState(device.awaitingSystemForget, entry != null && entry.getState().connecting,
                    connected, softOff, facts != null ? facts.syncProgress : null, device.getBatteryLevel(), facts != null && facts.operation != null);
            DeviceDialogComposablesKt.DeviceStatusBadge(status, statusWidth(row), ModifierCompanion.INSTANCE, row, 0, 0);
            Integer battery = status.getBatteryPercent();
            row.startReplaceGroup(battery != null ? 1 : 2);
            if (battery != null) {
                NativeProductEnvironment environment = (NativeProductEnvironment) row.consume(ProductUi.environmentLocal);
                ProductUi.label(battery + "%", TestTagging.tag(ModifierCompanion.INSTANCE, "device-battery", row, 0), 14.0f, 500, environment.secondaryTextColor(),
                        0, 0.0f, false, false, null, false, 0, 0.0f, null, row, 0, 0, 16352);
            }
            row.endReplaceGroup();
            return Unit.INSTANCE;
        });
        ProductNavigator.entry("\u91cd\u547d\u540d", "device-rename", new ActionRunnable(session, 9), composer);
        return Unit.INSTANCE;
    }

    /** The badge's width: its widest status label in the page's language (the home card's cardStatusWidthSources), with its insets. */
    private static float statusWidth(Composer composer) {
        NativeProductEnvironment environment = (NativeProductEnvironment) composer.consume(ProductUi.environmentLocal);
        org.json.JSONArray sources = environment.resources.loadJson("localization").optJSONArray("cardStatusWidthSources");
        float widest = 56.0f;
        for (int i = 0; i < sources.length(); i++) {
            widest = Math.max(widest, DialogMotionKt.measureTextWidth(environment.translator.translate(sources.optString(i)), 12.0f, 600, composer, 0, 0) + 16.0f);
        }
        return (float) Math.ceil(widest);
    }
}
