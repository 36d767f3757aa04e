package unnamed;

import com.pethesya.link.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The live device page, whose restart block is SaveCallback. */
public final class SettingsKt {
    private SettingsKt() {
    }

    /**
     * The page of a saved device (ProductScreenContent's Device branch) under the navigator's title: the device's
     * own content (screen: the avatar, the name and its status), the tabs, then the tab's settings
     * and actions. The Device tab holds power, information, firmware and unbind, then the light panel and the display's settings;
     * the Screen tab the played content, an entry each, and the upload. softOff is the power state the page was
     * opened with; retry offers a new connection while the device is not reached.
     */
    public static void settingsContent(SavedDevice device, ProductConnectedState facts, Tab tab, ProductFileStore store, ProductLiveDeviceActions actions,
            Integer softOff, boolean retry, ComposableLambda2 screen, Composer composer, int changed) {
        composer.startRestartGroup(-1684987172);
        ChannelState2 configuration = facts != null ? facts.configuration : null;
        boolean ready = facts != null && facts.isReadyToPlay();
        ModifierChain scrolled = UiHelpers.scrollModifier(SizeMods.fillWidth, ScrollUtils.rememberScroll(composer), true, null, null, composer, 0, 14);
        Layouts.layout(composer, TestTagging.tag(scrolled, "device-page", composer, 0), Layouts.column(new SpacedAlignedArrangement(8.0f, true, new SpacingAlignment(8)), UiSlots.alignStart), (c2, f2) -> {
            Composer inner = (Composer) c2;
            screen.invoke(inner, 0);
            inner.startReplaceGroup(retry ? 1 : 2);
            if (retry) {
                ProductNavigator.entry("\u91cd\u65b0\u8fde\u63a5", "device-retry", actions.retry, inner);
            }
            inner.endReplaceGroup();
            Layouts.layout(inner, SizeMods.fillWidth, Layouts.row(new SpacedAlignedArrangement(16.0f, true, new SpacingAlignment(8)), UiSlots.alignCenterVertically), (c3, f3) -> {
                Composer row = (Composer) c3;
                ProductNavigator.entry((tab == Tab.Device ? "\u25cf " : "") + "\u8bbe\u5907", "tab-device", () -> actions.selectTab.invoke(Tab.Device), row);
                ProductNavigator.entry((tab == Tab.Screen ? "\u25cf " : "") + "\u5c4f\u5e55", "tab-screen", () -> actions.selectTab.invoke(Tab.Screen), row);
                return Unit.INSTANCE;
            });
            if (tab == Tab.Device) {
                inner.startReplaceGroup(3);
                boolean off = configuration != null && configuration.power == 2;
                LayoutUtil.settingItem(off ? "\u5f00\u673a" : "\u5173\u673a", "device-power", facts != null && facts.operation == null, actions.power, inner);
                LayoutUtil.settingItem("\u8bbe\u5907\u4fe1\u606f", "device-info", facts != null, actions.information, inner);
                LayoutUtil.settingItem("\u56fa\u4ef6\u66f4\u65b0", "device-firmware", facts != null && facts.hasContext(), actions.firmware, inner);
                LayoutUtil.settingItem("\u89e3\u9664\u7ed1\u5b9a", "device-unbind", true, actions.unbind, inner);
                ProductDeviceSettings settings = ProductNavigator.settingsOf(configuration);
                Function1 change = actions.settings;
                ModeControlUi.settingsPanel(settings, settings != null && ready, false,
                        mode -> change.invoke(new LightScheme((Integer) mode, configuration.palettes.get((Integer) mode), configuration.colors.get((Integer) mode))),
                        palette -> change.invoke(new LightScheme(configuration.mode, (Integer) palette, configuration.colors.get(configuration.mode))),
                        color -> change.invoke(new LightScheme(configuration.mode, configuration.palettes.get(configuration.mode), (Integer) color)),
                        step -> change.invoke(new ChangeFlag(false, (Integer) ProductDeviceSettings.ALTERNATE_PALETTES.get((Integer) step - 1))), inner, 0);
                // The display's settings: the carousel interval, the screen brightness and, where the device reports one, its rotation.
                Session session = ((MainActivity) inner.consume(UiLocals.context)).viewModel(Session.class);
                LayoutUtil.deviceSettingsPanel(settings, settings != null && ready, false, seconds -> change.invoke(new ChangeTimeout((Integer) seconds)),
                        step -> change.invoke(new ChangeFlag(true, (Integer) ProductDeviceSettings.BRIGHTNESS_RANGE.get((Integer) step - 1))),
                        degrees -> {
                            session.runOnSession(device, new RotateDisplayBlock((Integer) degrees > 0));
                            return Unit.INSTANCE;
                        }, settings != null && settings.rotation != null, inner, 0);
                inner.endReplaceGroup();
            } else {
                inner.startReplaceGroup(4);
                LayoutUtil.settingItem("\u64ad\u653e\u5185\u5bb9", "device-content", ready, actions.openContent, inner);
                // The content the device plays, an entry each; a tap opens the content list.
                for (int index = 0; facts != null && index < facts.entries.size(); index++) {
                    ProductContentItem item = CommonUtils.toContentItem((ProductMediaEntry) facts.entries.get(index), device);
                    inner.startMovableGroup(-1684987171, item.key);
                    ProductNavigator.ContentItem(item, 0, 1.0f, ready, false, false, null, actions.openContent, null, null, inner, 0);
                    inner.endMovableGroup();
                }
                LayoutUtil.settingItem("\u4e0a\u4f20\u5185\u5bb9", "device-upload", ready, actions.upload, inner);
                inner.endReplaceGroup();
            }
            return Unit.INSTANCE;
        });
        ScopeUpdateRecord restart = composer.endRestartGroup();
        if (restart != null) {
            restart.block = new SaveCallback(device, facts, tab, store, actions, softOff, retry, screen, changed);
        }
    }
}
