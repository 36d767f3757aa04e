package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.pethesya.link.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The product demo with no device: open it from the start screen, find a simulated device, select and add it. */
@RunWith(RobolectricTestRunner.class)
public class ProductDemoTest {
    private static void waitFor(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    @Test
    public void addsASimulatedDeviceFromTheStartScreen() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(Duration.ofMillis(100));
        AndroidComposeView host = (AndroidComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The instructions page's "APP experience" action opens the demo.
        for (String tap : new String[] {"tab-help", "help-instructions", "\u4f53\u9a8c APP"}) {
            assertTrue(tap, host.tap(tap));
            waitFor(Duration.ofMillis(100));
        }
        // The demo's photos load off the main thread before the demo is built.
        for (int i = 0; i < 100 && host.find("demo-add") == null; i++) {
            Thread.sleep(50);
            waitFor(Duration.ofMillis(100));
        }
        assertTrue(host.tap("demo-add"));
        waitFor(Duration.ofSeconds(5));

        ProfileController controller = activity.viewModel(Layout2.class).controllerState.getValue();
        assertEquals(DemoModal.Candidates, controller.getState().modal);
        ProductDemoTarget candidate = controller.getState().candidate;
        assertTrue(host.semanticsLines().containsAll(List.of("text: \u9009\u62e9\u8981\u6dfb\u52a0\u7684\u8bbe\u5907",
                "text: " + candidate.defaultName(), "tag: demo-candidate-" + candidate.ordinal, "tag: demo-add-confirm", "text: \u5173\u95ed")));

        // Nothing is added before the candidate is selected.
        assertTrue(host.tap("\u6dfb\u52a0\u8bbe\u5907"));
        waitFor(Duration.ofMillis(100));
        assertEquals(DemoModal.Candidates, controller.getState().modal);
        // The candidate's line selects it (SwitchSupplier kind 28), the add button adds it (ModalActionTask kind 0).
        assertTrue(host.tap("demo-candidate-" + candidate.ordinal));
        waitFor(Duration.ofMillis(100));
        assertTrue(controller.getState().candidateSelected);
        assertTrue(host.tap("\u6dfb\u52a0\u8bbe\u5907"));
        waitFor(Duration.ofSeconds(10));

        assertEquals(DemoModal.Added, controller.getState().modal);
        DeviceRecord device = controller.mediaRepo.findDevice(candidate);
        assertNotNull(device);
        assertEquals(candidate.defaultName(), device.name);
        assertTrue(controller.getState().snapshot.devices.contains(device));
        // The success page's button (ModalActionTask 7) goes back to the demo's list, which shows the device.
        assertTrue(host.tap("\u5b8c\u6210"));
        waitFor(Duration.ofMillis(100));
        assertNull(controller.getState().modal);
        assertTrue(host.semanticsLines().contains("tag: demo-card-" + candidate.ordinal));
    }

    /** Opens the demo from the start screen and adds its simulated device, through the host. */
    static ProfileController enterWithDevice(AndroidComposeView host) throws Exception {
        for (String tap : new String[] {"tab-help", "help-instructions", "\u4f53\u9a8c APP"}) {
            assertTrue(tap, host.tap(tap));
            waitFor(Duration.ofMillis(100));
        }
        for (int i = 0; i < 100 && host.find("demo-add") == null; i++) {
            Thread.sleep(50);
            waitFor(Duration.ofMillis(100));
        }
        ProfileController controller = ((MainActivity) host.getContext()).viewModel(Layout2.class).controllerState.getValue();
        for (String tap : new String[] {"demo-add", "demo-candidate-1", "\u6dfb\u52a0\u8bbe\u5907", "\u5b8c\u6210"}) {
            assertTrue(tap, host.tap(tap));
            waitFor(Duration.ofSeconds(5));
        }
        return controller;
    }

    static AndroidComposeView start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(Duration.ofMillis(100));
        return (AndroidComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Taps each of taps through the host, letting the demo's timed steps run after each. */
    private static void walk(AndroidComposeView host, Duration each, String... taps) {
        for (String tap : taps) {
            assertTrue(tap, host.tap(tap));
            waitFor(each);
        }
    }

    @Test
    public void updatesTheDemoDevicesFirmware() throws Exception {
        AndroidComposeView host = start();
        ProfileController controller = enterWithDevice(host);
        walk(host, Duration.ofMillis(200), "demo-card-1", "demo-tab-device", "demo-firmware");
        assertTrue(host.semanticsLines().contains("text: \u6709\u53ef\u7528\u7684\u56fa\u4ef6\u66f4\u65b0"));
        walk(host, Duration.ofSeconds(10), "\u5f00\u59cb\u66f4\u65b0");
        assertEquals(DemoModal.FirmwareRunning, controller.getState().modal);
        assertTrue(controller.getState().firmwareComplete);
        assertTrue(host.semanticsLines().contains("text: \u5f53\u524d\u56fa\u4ef6 1.0.5"));
        walk(host, Duration.ofMillis(200), "firmware-done");
        assertNull(controller.getState().modal);
    }

    /**
     * A device powered off (the power dialog's action) and on again syncs: its line shows the
     * share, a tap on it while it syncs shows the sync dialog with its stage, and the sync ends on
     * its own.
     */
    @Test
    public void syncsTheDemoDeviceAfterPoweringItOn() throws Exception {
        AndroidComposeView host = start();
        ProfileController controller = enterWithDevice(host);
        ProductDemoTarget target = controller.getState().snapshot.devices.get(0).target;
        walk(host, Duration.ofMillis(200), "demo-card-1", "demo-tab-device", "demo-power", "management-dialog-primary");
        assertTrue(controller.mediaRepo.findDevice(target).settings.softOff);
        walk(host, Duration.ofMillis(200), "demo-card-1", "demo-power-on");
        assertFalse(controller.mediaRepo.findDevice(target).settings.softOff);
        assertTrue(controller.getState().sync.containsKey(target));
        assertTrue(host.semanticsLines().stream().anyMatch(line -> line.startsWith("text: \u6b63\u5728\u540c\u6b65 \u00b7 ")));
        walk(host, Duration.ofMillis(100), "demo-card-1");
        assertEquals(DemoModal.Syncing, controller.getState().modal);
        // The dialog shows once the sync reaches its content stage.
        for (int i = 0; i < 20 && controller.getState().getActiveModal() == null; i++) {
            waitFor(Duration.ofMillis(100));
        }
        assertTrue(host.semanticsLines().containsAll(List.of("text: \u6b63\u5728\u540c\u6b65\u8bbe\u5907", "text: \u540c\u6b65\u64ad\u653e\u5185\u5bb9", "tag: dialog-close")));
        waitFor(Duration.ofSeconds(5));
        assertTrue(controller.getState().sync.isEmpty());
        assertNull(controller.getState().getActiveModal());
        // Back on the device list, its line says when it synced.
        walk(host, Duration.ofMillis(100), "page-back");
        assertTrue(host.semanticsLines().stream().anyMatch(line -> line.startsWith("text: \u5df2\u540c\u6b65 \u00b7 ")));

        // Powered off and on again, its line's share rises across the sync's stages (information, content,
        // verification) and never falls back, until it says when it synced.
        walk(host, Duration.ofMillis(200), "demo-card-1", "demo-tab-device", "demo-power", "management-dialog-primary");
        assertTrue(host.tap("demo-card-1"));
        waitFor(Duration.ofMillis(200));
        assertTrue(host.tap("demo-power-on"));
        List<Integer> shares = new ArrayList<>();
        for (int i = 0; i < 100 && !controller.getState().sync.isEmpty(); i++) {
            waitFor(Duration.ofMillis(20));
            host.semanticsLines().stream().filter(line -> line.startsWith("text: \u6b63\u5728\u540c\u6b65 \u00b7 ")).findFirst()
                    .ifPresent(line -> shares.add(Integer.parseInt(line.replaceAll("\\D", ""))));
        }
        assertTrue(controller.getState().sync.isEmpty());
        for (int i = 1; i < shares.size(); i++) {
            assertTrue(shares.toString(), shares.get(i) >= shares.get(i - 1));
        }
        assertTrue(shares.toString(), shares.get(0) <= 20 && shares.get(shares.size() - 1) >= 80);
        waitFor(Duration.ofMillis(100));
        assertTrue(host.semanticsLines().stream().anyMatch(line -> line.matches("text: \u5df2\u540c\u6b65 \u00b7 .*\\d\\d:\\d\\d")));
    }

    /** The device's menu renames it; the rename field refuses a name over 17 bytes. */
    @Test
    public void renamesTheDemoDevice() throws Exception {
        AndroidComposeView host = start();
        ProfileController controller = enterWithDevice(host);
        walk(host, Duration.ofMillis(200), "device-card-more", "demo-menu-rename");
        assertEquals(DemoModal.Rename, controller.getState().modal);
        assertTrue(host.type("\u4e00\u4e2a\u5f88\u957f\u5f88\u957f\u7684\u8bbe\u5907\u540d\u79f0"));
        waitFor(Duration.ofMillis(200));
        assertTrue(host.semanticsLines().contains("text: \u540d\u79f0\u8fc7\u957f\uff0c\u8bf7\u7f29\u77ed\u540e\u518d\u4fdd\u5b58\u3002"));
        walk(host, Duration.ofMillis(200), "\u4fdd\u5b58");
        assertEquals(DemoModal.Rename, controller.getState().modal);
        assertTrue(host.type("\u5ba2\u5385"));
        waitFor(Duration.ofMillis(200));
        walk(host, Duration.ofMillis(200), "\u4fdd\u5b58");
        assertNull(controller.getState().modal);
        assertEquals("\u5ba2\u5385", controller.getState().snapshot.devices.get(0).name);
        assertTrue(host.semanticsLines().contains("text: \u5ba2\u5385"));
    }

    /** The device's menu unbinds it: the confirm dialog, then the device leaves the demo's list. */
    @Test
    public void unbindsTheDemoDevice() throws Exception {
        AndroidComposeView host = start();
        ProfileController controller = enterWithDevice(host);
        walk(host, Duration.ofMillis(200), "device-card-more", "demo-menu-unbind");
        assertEquals(DemoModal.Unbind, controller.getState().modal);
        walk(host, Duration.ofSeconds(3), "management-dialog-primary");
        assertTrue(controller.getState().snapshot.devices.isEmpty());
        assertNull(controller.getState().modal);
        assertFalse(host.semanticsLines().contains("tag: demo-card-1"));
    }

    /**
     * An install that fails under the firmware prompt (no user step makes the demo's install fail:
     * here its session is suspended under it) shows the failure dialog, whose reconnect syncs the
     * device again (ModalActionTask 5).
     */
    @Test
    public void showsTheDemosFirmwareFailure() throws Exception {
        AndroidComposeView host = start();
        ProfileController controller = enterWithDevice(host);
        ProductDemoTarget target = controller.getState().snapshot.devices.get(0).target;
        walk(host, Duration.ofMillis(200), "demo-card-1", "demo-tab-device", "demo-firmware", "\u5f00\u59cb\u66f4\u65b0");
        controller.mediaRepo.alive = false;
        waitFor(Duration.ofSeconds(10));
        assertEquals(DemoModal.FirmwareFailure, controller.getState().modal);
        assertFalse(controller.getState().updatedFirmware.contains(target));
        controller.mediaRepo.alive = true;
        walk(host, Duration.ofMillis(200), "firmware-reconnect");
        assertTrue(controller.getState().sync.containsKey(target));
    }

    /** A second simulated device added, its card's move action (DeviceMenuCallback kind 0) puts it first in the demo's list. */
    @Test
    public void reordersTheDemoDevices() throws Exception {
        AndroidComposeView host = start();
        ProfileController controller = enterWithDevice(host);
        walk(host, Duration.ofSeconds(5), "demo-add", "demo-candidate-2", "\u6dfb\u52a0\u8bbe\u5907", "\u5b8c\u6210");
        assertEquals(2, controller.getState().snapshot.devices.size());
        assertTrue(host.act("demo-card-2", "\u4e0a\u79fb\u8bbe\u5907"));
        waitFor(Duration.ofMillis(200));
        assertEquals(2L, controller.getState().snapshot.devices.get(0).target.ordinal);
        assertEquals(1L, controller.getState().snapshot.devices.get(1).target.ordinal);
    }

    /** Back leaves the demo; the instructions page's button then reads "return to the demo" and opens it as it was. */
    @Test
    public void leavesTheDemoAndReturns() throws Exception {
        AndroidComposeView host = start();
        ProfileController controller = enterWithDevice(host);
        walk(host, Duration.ofMillis(200), "page-back");
        assertFalse(host.semanticsLines().contains("tag: demo-add"));
        walk(host, Duration.ofMillis(500), "\u4f53\u9a8c APP");
        assertTrue(host.semanticsLines().contains("tag: demo-card-1"));
        assertEquals(1, controller.getState().snapshot.devices.size());
    }

    /** The demo's own help: an FAQ article opens in its navigation; a legal document needs the real app, so the demo offers to leave. */
    @Test
    public void opensTheDemosHelp() throws Exception {
        AndroidComposeView host = start();
        ProfileController controller = enterWithDevice(host);
        walk(host, Duration.ofMillis(200), "demo-nav-help", "help-faq", "faq-1");
        assertTrue(controller.getState().navigation.current() instanceof ArticleId);
        assertTrue(host.semanticsLines().contains("tag: faq-article-steps"));
        walk(host, Duration.ofMillis(200), "page-back", "page-back", "help-about", "\u9690\u79c1\u653f\u7b56");
        assertEquals(DemoModal.External, controller.getState().modal);
        assertNull(shadowOf((MainActivity) host.getContext()).getNextStartedActivity());
    }

    /** The system's photo picker answers with one of the demo's own photos. */
    private static void pickPhoto(AndroidComposeView host) {
        pickPhoto(host, "src/main/assets/product/demo-pet-1.jpg");
    }

    private static void pickPhoto(AndroidComposeView host, String path) {
        assertTrue(com.pethesya.link.StartScreen.answerPicker((MainActivity) host.getContext(), new java.io.File(path)));
        waitFor(Duration.ofMillis(500));
    }

    /** The device tab's avatar card: a picked photo's crop becomes the device's avatar. */
    @Test
    public void changesTheDemoDevicesAvatar() throws Exception {
        AndroidComposeView host = start();
        ProfileController controller = enterWithDevice(host);
        walk(host, Duration.ofMillis(200), "demo-card-1", "demo-tab-device", "demo-avatar", "avatar-pick");
        pickPhoto(host);
        assertEquals(DemoModal.AvatarCrop, controller.getState().modal);
        walk(host, Duration.ofMillis(100), "avatar-save");
        // The crop runs off the main thread.
        for (int i = 0; i < 100 && controller.getState().modal != null; i++) {
            Thread.sleep(20);
            waitFor(Duration.ofMillis(20));
        }
        assertNull(controller.getState().modal);
        DeviceRecord device = controller.getState().snapshot.devices.get(0);
        assertNotNull(device.avatarKey);
        assertNotNull(android.graphics.BitmapFactory.decodeByteArray(controller.mediaRepo.readData(device.avatarKey), 0, controller.mediaRepo.readData(device.avatarKey).length));
        assertTrue(host.semanticsLines().contains("text: \u5934\u50cf\u5df2\u66f4\u65b0"));
    }

    /** The screen tab's upload: a picked photo (320x200, cropped square), prepared as the device's image, is sent and counts among its content. */
    @Test
    public void uploadsAnImageToTheDemoDevice() throws Exception {
        AndroidComposeView host = start();
        ProfileController controller = enterWithDevice(host);
        int before = controller.getState().snapshot.devices.get(0).media.size();
        walk(host, Duration.ofMillis(200), "demo-card-1", "demo-upload", "media-pick-image");
        pickPhoto(host, "src/test/resources/wide.png");
        assertEquals(DemoModal.Media, controller.getState().modal);
        walk(host, Duration.ofMillis(100), "media-prepare");
        // The image is prepared off the main thread.
        for (int i = 0; i < 100 && controller.getState().mediaEdit.phase != ProcessingPhase.Preview; i++) {
            Thread.sleep(20);
            waitFor(Duration.ofMillis(20));
        }
        assertEquals(ProcessingPhase.Preview, controller.getState().mediaEdit.phase);
        walk(host, Duration.ofSeconds(4), "media-send");
        assertTrue(controller.getState().mediaEdit.completed);
        assertEquals(before + 1, controller.getState().snapshot.devices.get(0).media.size());
        assertEquals(MediaKind.Image, controller.getState().snapshot.devices.get(0).media.get(0).kind);
        walk(host, Duration.ofMillis(200), "media-finish");
        assertNull(controller.getState().modal);
        assertTrue(host.semanticsLines().contains("text: \u8bbe\u5907\u5185\u5bb9 " + (before + 1)));
    }

    /**
     * The settings tab's light panel (StateTransform's settings kinds): a colour high in the rainbow palette is reset
     * under a palette of five colours, and the reset chip gives the light a new device's settings again (ProfileCallback
     * kind 14); the screen tab's brightness step takes its value from the steps' table, its count opens the content and
     * its toggle turns the device soft-off (kind 15).
     */
    @Test
    public void changesTheDemoDevicesSettings() throws Exception {
        AndroidComposeView host = start();
        ProfileController controller = enterWithDevice(host);
        ProductDeviceSettings added = controller.getState().snapshot.devices.get(0).settings;
        walk(host, Duration.ofMillis(200), "demo-card-1", "demo-tab-settings", "light-mode-2", "light-color-6");
        assertEquals(6, (int) controller.getState().snapshot.devices.get(0).settings.colors.get(2));
        walk(host, Duration.ofMillis(200), "light-theme-2", "light-brightness-4");
        ProductDeviceSettings settings = controller.getState().snapshot.devices.get(0).settings;
        assertEquals(List.of(2, 0), List.of(settings.palettes.get(2), settings.colors.get(2)));
        assertEquals(50, settings.lightBrightness);
        walk(host, Duration.ofMillis(200), "light-preview-reset");
        assertEquals(added, controller.getState().snapshot.devices.get(0).settings);
        walk(host, Duration.ofMillis(200), "demo-tab-screen", "screen-brightness-2");
        assertEquals(40, controller.getState().snapshot.devices.get(0).settings.screenBrightness);
        walk(host, Duration.ofMillis(200), "demo-content");
        assertEquals(DemoModal.Content, controller.getState().modal);
        walk(host, Duration.ofMillis(200), "dialog-close", "demo-soft-off");
        assertTrue(controller.getState().snapshot.devices.get(0).settings.softOff);
        assertTrue(host.semanticsLines().contains("text: \u8bbe\u5907\u5df2\u5173\u673a"));
    }

    /** The demo is built once it is asked for and its photos are there, and never while it is disabled. */
    @Test
    public void aDemoIsBuiltOnlyWhenEnabledAndItsPhotosAreThere() {
        Layout2 demo = new Layout2(RuntimeEnvironment.getApplication());
        FontLoader loader = new FontLoader(RuntimeEnvironment.getApplication());
        List<Object> events = new ArrayList<>();
        Function1 tracker = event -> {
            events.add(event);
            return Unit.INSTANCE;
        };
        demo.requested.setValue(true);
        new DemoSetupCoroutine(true, demo, loader, tracker, demo.requested, demo.photos, null).invoke(null, null);
        assertEquals(true, demo.requested.getValue());
        demo.photos.setValue(Collections.emptyList());
        new DemoSetupCoroutine(false, demo, loader, tracker, demo.requested, demo.photos, null).invoke(null, null);
        assertEquals(false, demo.requested.getValue());
        assertNull(demo.controllerState.getValue());

        demo.requested.setValue(true);
        new DemoSetupCoroutine(true, demo, loader, tracker, demo.requested, demo.photos, null).invoke(null, null);
        assertNotNull(demo.controllerState.getValue());
        assertEquals(true, demo.readyState.getValue());
        assertEquals(false, demo.requested.getValue());
        assertEquals(List.of("entered"), events);
    }
}
