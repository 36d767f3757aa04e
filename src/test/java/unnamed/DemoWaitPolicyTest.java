/*
 * Checks that two JSON assets hold the values the demo's timed steps and firmware phases depend
 * on. document reads product/<name>.json from the application's assets as UTF-8 text and parses it
 * whole.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

/** The demo documents the demo's setup reads hold what its timed steps require. */
@RunWith(RobolectricTestRunner.class)
public class DemoWaitPolicyTest {
    private static JSONObject document(String name) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try (InputStream in = context.getAssets().open("product/" + name + ".json")) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void everyDemoStepWaitsAPositiveTime() throws Exception {
        JSONObject policy = document("demo-wait-policy").getJSONObject("demo");
        // getInt throws when a BindAction key is missing, so a missing key fails the test as
        // surely as a zero or negative wait; the key is the failure message.
        for (Object action : BindAction.entries) {
            assertTrue(((BindAction) action).key, policy.getInt(((BindAction) action).key) > 0);
        }
        assertTrue(policy.getInt(BindAction.AnimationMinimum.key) <= policy.getInt(BindAction.AnimationMaximum.key));
    }

    @Test
    public void firmwarePhasesRunInOrder() throws Exception {
        JSONObject metrics = document("firmware-presentation").getJSONObject("metrics");
        double install = metrics.getDouble("installThreshold");
        double check = metrics.getDouble("checkThreshold");
        // Both thresholds are fractions: for example 0.4 and 0.9 pass, while 0.9 and 0.4 fail on
        // the order.
        assertTrue(0.0 <= install && install <= check && check <= 1.0);
    }
}
