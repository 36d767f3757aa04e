package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;

import com.pethesya.link.MainActivity;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.UUID;

import kotlinx.coroutines.CoroutineScopeKt;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

/** The product demo with no device: open it, find a simulated device and add it. */
@RunWith(RobolectricTestRunner.class)
public class ProductDemoTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private JSONObject document(String name) throws Exception {
        try (InputStream in = context.getAssets().open("product/" + name + ".json")) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** The controller as the demo's setup builds it from the demo documents. */
    private ProfileController openDemo() throws Exception {
        JSONObject policy = document("demo-wait-policy").getJSONObject("demo");
        JSONObject metrics = document("firmware-presentation").getJSONObject("metrics");
        JSONObject progress = document("demo-sync-progress");
        LinkedHashMap rates = new LinkedHashMap();
        for (Object action : BindAction.entries) {
            rates.put(action, policy.getInt(((BindAction) action).key));
        }
        AnimationSettings settings = new AnimationSettings(rates, policy.getInt("animationBytesPerSecond"),
                document("demo-lifecycle").getInt("tickMilliseconds"), metrics.getDouble("installThreshold"), metrics.getDouble("checkThreshold"));
        FirmwareUpdater updater = new FirmwareUpdater(settings);
        DemoSession session = new DemoSession(new BindingStore(20), updater, new DemoMediaProvider(Collections.emptyList()));
        ProductDemoSyncPolicy syncPolicy = new ProductDemoSyncPolicy(policy.getDouble("informationFraction"), policy.getDouble("verificationFraction"),
                progress.getInt("informationUnits"), progress.getInt("contentUnits"), progress.getInt("verificationUnits"), progress.getInt("totalUnits"),
                progress.getInt("completionHoldMs"), 80);
        return new ProfileController(session, updater, syncPolicy, CoroutineScopeKt.MainScope());
    }

    private static void waitFor(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    @Test
    public void addsASimulatedDevice() throws Exception {
        ProfileController controller = openDemo();

        controller.startScanning();
        assertEquals(DemoModal.Scanning, controller.getState().modal);
        waitFor(Duration.ofSeconds(5));
        assertEquals(DemoModal.Candidates, controller.getState().modal);
        ProductDemoTarget candidate = controller.getState().candidate;
        assertNotNull(candidate);

        // The candidate dialog's add button launches the add job for the candidate.
        UUID operationId = UUID.randomUUID();
        controller.operationId = operationId;
        controller.pendingJob = xl.M(controller.scope, null, new DeviceBindingJob(controller, candidate, operationId, 2), 3);
        waitFor(Duration.ofSeconds(10));

        assertEquals(DemoModal.Added, controller.getState().modal);
        DeviceRecord device = controller.mediaRepo.findDevice(candidate);
        assertNotNull(device);
        assertEquals(candidate.defaultName(), device.name);
        assertTrue(controller.getState().snapshot.devices.contains(device));
    }

    /** From the start: the instructions page's "APP experience" action opens the demo, whose add entry finds the simulated device. */
    @Test
    public void opensTheDemoFromTheHelpCentreAndFindsASimulatedDevice() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(Duration.ofMillis(100));
        AndroidComposeView host = (AndroidComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        for (String tap : new String[] {"tab-help", "help-instructions", "\u8fd4\u56de\u4f53\u9a8c"}) {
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

        ProductDemoTarget candidate = activity.viewModel(Layout2.class).controllerState.getValue().getState().candidate;
        assertTrue(host.semanticsLines().containsAll(java.util.List.of("text: \u9009\u62e9\u8981\u6dfb\u52a0\u7684\u8bbe\u5907",
                "text: " + candidate.defaultName(), "tag: demo-candidate-" + candidate.ordinal, "tag: demo-add-confirm")));
    }
}
