package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.pethesya.link.MainActivity;

import java.time.Duration;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The product demo with no device: open it from the start screen, find a simulated device and add it. */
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
                "text: " + candidate.defaultName(), "tag: demo-candidate-" + candidate.ordinal, "tag: demo-add-confirm")));

        // The dialog's add action (ModalActionTask kind 0) waits in src/pending: the add job runs as it launches it.
        UUID operationId = UUID.randomUUID();
        controller.operationId = operationId;
        controller.pendingJob = xl.M(controller.scope, null, new DeviceBindingJob(controller, candidate, operationId, 2), 3);
        waitFor(Duration.ofSeconds(10));

        assertEquals(DemoModal.Added, controller.getState().modal);
        DeviceRecord device = controller.mediaRepo.findDevice(candidate);
        assertNotNull(device);
        assertEquals(candidate.defaultName(), device.name);
        assertTrue(controller.getState().snapshot.devices.contains(device));
        assertTrue(host.semanticsLines().contains("tag: demo-device-" + device.id));
    }
}
