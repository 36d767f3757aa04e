package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The device's own content at the top of its page (the slot ProductScreenContent hands the page):
 * its avatar, which opens the avatar sheet, its name with the rename line, and its status with the
 * battery (DeviceStatusBadge).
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
            // Its status (dot and text in the status colour) and battery, as the first commit's badge row lays them out.
            NativeProductEnvironment environment = (NativeProductEnvironment) row.consume(ProductUi.environmentLocal);
            org.json.JSONObject badge = DialogUtils.tokenGroup(environment.tokens, "device-template", "tokens", "statusBadge");
            String key = status.stateKey();
            long color = DeviceDialogComposablesKt.colorToken(environment, "connecting".equals(key) ? "progress.determinate" : "state." + key + ".foreground");
            ComposeHelpersKt.constrainedBox(ModifierCompanion.INSTANCE, null, ComposeHelpersKt.composableLambda(-1706607778,
                    new DeviceStatusBadge(false, AppUtils.getFloat(badge, "dotSize"), AppUtils.getFloat(badge, "dotSpacing"), status.getBatteryPercent(),
                            4.0f, badge, color, status.statusText(), environment), row), row, 0, 2);
            return Unit.INSTANCE;
        });
        ProductNavigator.entry("\u91cd\u547d\u540d", "device-rename", new ActionRunnable(session, 9), composer);
        return Unit.INSTANCE;
    }
}
