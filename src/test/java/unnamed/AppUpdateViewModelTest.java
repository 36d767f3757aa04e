/*
 * Robolectric tests of the update check in AppUpdateViewModel. Before each test an UpdateFeed
 * starts, reading its answer from the volatile field answer, and its url plus enabled=true go into
 * the app-updates-apk preferences; the server stops after each test. A test sets the JSON with
 * serve, gets the view model from a freshly set-up MainActivity and triggers a check through a
 * function reference, as the screens bind it. It then polls until updateJob ends and reads
 * statusState, getAvailableUpdate, pendingUpdate and the saved target, label and shown
 * preferences.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.pethesya.link.MainActivity;

import standin.UpdateFeed;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

/**
 * The update check against a version.json that a local HTTPS server on loopback serves
 * (UpdateFeed); the "url" preference points the check at it. Both ends use the JDK's TLS.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AppUpdateViewModelTest {
    private static final String PACKAGE = "com.pethesya.link.android";

    private UpdateFeed server;
    /**
     * Volatile because the server's handler thread reads it while the test thread writes it
     * through serve.
     */
    private volatile byte[] answer;
    private Application application;
    private SharedPreferences prefs;

    @Before
    public void startServer() throws Exception {
        server = new UpdateFeed(() -> answer);
        application = RuntimeEnvironment.getApplication();
        prefs = application.getSharedPreferences("app-updates-apk", 0);
        // commit writes synchronously, so the view model built later already reads these values.
        prefs.edit().putString("url", server.url()).putBoolean("enabled", true).commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void serve(String json) {
        answer = json.getBytes(StandardCharsets.UTF_8);
    }

    private static String version(long versionCode, String versionName) {
        // A complete answer with minSdk 26; the tests treat versionCode 9 as newer than the
        // installed build and 8 as not.
        return "{\"packageName\":\"" + PACKAGE + "\",\"versionName\":\"" + versionName + "\",\"versionCode\":"
                + versionCode + ",\"minSdk\":26}";
    }

    /** Waits for the check to end: the network on the IO dispatcher, the result on the main looper. */
    private static void await(AppUpdateViewModel viewModel) throws InterruptedException {
        // A 20-second ceiling keeps a stuck check from hanging the test; the loop ends as soon as
        // updateJob is no longer active.
        long deadline = System.currentTimeMillis() + 20000;
        while (viewModel.updateJob.isActive() && System.currentTimeMillis() < deadline) {
            // Idling the main looper on each pass runs results posted to it, while the sleep gives
            // the network side time.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One last idle runs anything posted as the job finished.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MainActivity activity;

    /** The view model as the screens get it: from MainActivity's store, made by the app's factory. */
    private AppUpdateViewModel viewModel() {
        // setup() takes the activity through create, start and resume, so its view model store
        // exists before the lookup.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return activity.viewModel(AppUpdateViewModel.class);
    }

    /** The version page's check button, as UpdateDialog binds it. */
    private AppUpdateViewModel check() throws InterruptedException {
        AppUpdateViewModel viewModel = viewModel();
        // invoke calls checkNow on viewModel through the same reference type the screen uses.
        new FunctionRef(0, viewModel, AppUpdateViewModel.class, "checkNow", "checkNow()V", 0, 0, 6).invoke();
        await(viewModel);
        return viewModel;
    }

    @Test
    public void theToggleTurnsTheAutomaticCheckOn() throws Exception {
        // Starts with the automatic check off, so any check must come from the toggle.
        prefs.edit().putBoolean("enabled", false).commit();
        serve(version(9, "1.1.0"));
        AppUpdateViewModel viewModel = viewModel();

        // The settings panel's toggle, as PanelComposable binds it.
        new ViewModelFunctionReference(1, viewModel, AppUpdateViewModel.class, "enable", "enable(Z)V", 0, 0, 2).a(Boolean.TRUE);
        // The assertions need enable(true) both to save the flag and to run a check, which await
        // waits out.
        await(viewModel);

        assertTrue(prefs.getBoolean("enabled", false));
        assertEquals("available", viewModel.statusState.getValue());
    }

    @Test
    public void aNewerVersionGivesTheUpdatePrompt() throws Exception {
        serve(version(9, "1.1.0"));

        AppUpdateViewModel viewModel = check();

        assertEquals("available", viewModel.statusState.getValue());
        assertEquals(new AvailableAppUpdate("9", "1.1.0"), viewModel.getAvailableUpdate());
        // The offered version's code and name are kept as target and label.
        assertEquals("9", prefs.getString("target", null));
        assertEquals("1.1.0", prefs.getString("label", null));
    }

    @Test
    public void theInstalledOrAnOlderVersionIsCurrent() throws Exception {
        serve(version(8, "1.0.0"));

        AppUpdateViewModel viewModel = check();

        assertEquals("current", viewModel.statusState.getValue());
        assertNull(viewModel.getAvailableUpdate());
        // A version that is not newer saves no target.
        assertNull(prefs.getString("target", null));
    }

    @Test
    public void aMalformedOrOversizedAnswerFailsTheCheck() throws Exception {
        // The JSON lacks versionCode and its closing brace.
        serve("{\"packageName\":\"" + PACKAGE + "\",\"versionName\":\"1.1.0\"");
        AppUpdateViewModel malformed = check();
        assertEquals("failed", malformed.statusState.getValue());
        // A failed check leaves nothing pending.
        assertNull(malformed.pendingUpdate.getValue());

        StringBuilder padded = new StringBuilder(version(9, "1.1.0"));
        // Trailing spaces keep the JSON valid, so only its size, at least 8193 bytes, can fail
        // this check.
        while (padded.length() <= 8192) {
            padded.append(' ');
        }
        serve(padded.toString());
        AppUpdateViewModel oversized = check();
        assertEquals("failed", oversized.statusState.getValue());
        assertNull(oversized.getAvailableUpdate());
    }

    @Test
    public void anUpdateShownThisWeekIsNotOfferedAgain() throws Exception {
        // Version 9 was shown an hour ago (3600000 ms).
        prefs.edit().putString("shown", "9").putLong("shownAt", System.currentTimeMillis() - 3600000L).commit();
        serve(version(10, "1.2.0"));

        AppUpdateViewModel viewModel = check();

        assertEquals("available", viewModel.statusState.getValue());
        // Although 10 differs from the shown 9, an hour since the last prompt keeps
        // getAvailableUpdate null while the status still reads available.
        assertNull(viewModel.getAvailableUpdate());
    }

    @Test
    public void thePromptsOpenActionOpensTheUpdatePageOrSaysItCannot() throws Exception {
        serve(version(9, "1.1.0"));
        AppUpdateViewModel viewModel = check();
        AvailableAppUpdate update = viewModel.getAvailableUpdate();

        // The prompt's open action, as UpdateDialog builds it.
        NativeProductEnvironment environment = new NativeProductEnvironment(new FontLoader(application), LanguageTag.English, false);
        // The close callback does nothing here; only the started intent is checked.
        new OpenUpdateAction(activity, viewModel.checker, environment, viewModel, update, () -> null, 0).invoke();
        // getNextStartedActivity returns the intent the action started.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());

        // Nothing can open the page: the status says so and the prompt closes.
        shadowOf(application).checkActivities(true);
        // A one-element array lets the lambda record that the close callback ran.
        boolean[] closed = {false};
        // With checkActivities(true), starting an intent no activity resolves throws
        // ActivityNotFoundException, which the action must turn into openFailed and a close.
        new OpenUpdateAction(activity, viewModel.checker, environment, viewModel, update, () -> closed[0] = true, 0).invoke();
        assertEquals("openFailed", viewModel.statusState.getValue());
        assertTrue(closed[0]);
    }

    @Test
    public void theVersionPagePromptsForTheNewerVersionFound() throws Exception {
        serve(version(9, "1.1.0"));
        check();
        // The app's "app version" action opens the help centre's version page.
        new ActionRunnable(activity.viewModel(Session.class), 7).invoke();
        // Idling 100 ms lets the opened page compose before its semantics are read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // The content view's first child is the Compose host whose semantics find and tap search.
        AndroidComposeView host = (AndroidComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

        // The failure message lists the semantics lines, so a miss shows what was on screen.
        assertTrue(String.valueOf(host.semanticsLines()), host.find("\u53d1\u73b0\u65b0\u7248\u672c") != null);
        // Showing the prompt records version 9 as shown.
        assertEquals("9", prefs.getString("shown", null));
    }

    @Test
    public void theVersionPagesCheckButtonOffersTheNewerVersion() throws Exception {
        // With the automatic check off, opening the page must leave the status empty until the
        // button is tapped.
        prefs.edit().putBoolean("enabled", false).commit();
        serve(version(9, "1.1.0"));
        AppUpdateViewModel viewModel = viewModel();
        new ActionRunnable(activity.viewModel(Session.class), 7).invoke();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        AndroidComposeView host = (AndroidComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("", viewModel.statusState.getValue());

        // tap must find the escaped label and report that it tapped it.
        assertTrue(host.tap("\u68c0\u67e5\u66f4\u65b0"));
        await(viewModel);
        // After the check ends, more idling lets the page recompose with the result.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));

        assertEquals("available", viewModel.statusState.getValue());
        assertTrue(String.valueOf(host.semanticsLines()), host.find("\u53ef\u7528\u66f4\u65b0") != null);
    }
}
