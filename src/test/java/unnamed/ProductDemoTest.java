package unnamed;

import static org.junit.Assert.assertEquals;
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
        assertTrue(host.semanticsLines().contains("tag: demo-device-" + candidate.ordinal));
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
