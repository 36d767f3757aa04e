/*
 * Robolectric tests that build MainActivity with setup() and drive its composed screens through
 * the AndroidComposeView host. They tap nodes by test tag or text, idle the main looper so that
 * queued frames and posted work run, then check the host's semantics lines, the Session view
 * model's UiState stage, and the intents the activity started. Other tests cover view model
 * lifetime, saved state across recreation, back handling, activity results and the view model
 * factory. The host helper is package-visible, and ScrollDragTest reuses it; until waits for work
 * that finishes on other threads.
 */
package com.pethesya.link;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;

import com.pethesya.link.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import kotlin.Unit;
import android.view.ViewGroup;

import java.util.List;
import kotlin.jvm.functions.Function1;

import org.robolectric.shadows.ShadowLooper;

import org.robolectric.RuntimeEnvironment;

import standin.DisplayDevice;
import standin.StandInBluetooth;
import unnamed.AndroidComposeView;
import unnamed.AppScopedBase;
import unnamed.ComposeHelpersKt;
import unnamed.Composer;
import unnamed.TypedHolder;
import unnamed.oe0;
import unnamed.DeviceSetupState;
import unnamed.ProductConnectionHandler;
import unnamed.SuggestedAction;
import unnamed.Session;
import unnamed.UiState;
import unnamed.sx0;
import unnamed.u2;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Records when onCleared runs, so a test can see that the store keeps this model across
     * recreate and clears it only on the final destroy.
     */
    public static final class ScreenModel extends AppScopedBase {
        boolean cleared;

        public ScreenModel(Application application) {
            super(application);
        }

        @Override
        protected void onCleared() {
            cleared = true;
        }
    }

    /**
     * Has only a no-argument constructor, so the activity's view model factory is expected to
     * throw for it.
     */
    public static final class NoApplicationModel extends AppScopedBase {
        public NoApplicationModel() {
            super(null);
        }
    }

    /**
     * A ViewModel with only the implicit no-argument constructor, which the factory must still be
     * able to build.
     */
    public static final class PlainModel extends ViewModel {
    }

    @Test
    public void startsAndResumes() {
        // setup() takes the activity through create, start and resume, and makes it visible.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.getWindow().getDecorView().isAttachedToWindow());
        assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
        // The decor view carries the activity itself as its view tree lifecycle owner.
        assertSame(activity, activity.getWindow().getDecorView().getTag(R.id.view_tree_lifecycle_owner));
    }

    /** The host MainActivity shows, after its looper has run the first frames. */
    static AndroidComposeView host(MainActivity activity) {
        // Idling first runs the queued composition and layout, so the content view's first child
        // exists and can be cast to the compose host.
        ShadowLooper.idleMainLooper();
        return (AndroidComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void firstScreenListsDevicesAndAddOpensTheAddFlow() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AndroidComposeView host = host(activity);
        // The first screen shows its title text, the home-add tag and the help tab.
        assertTrue(host.semanticsLines().containsAll(List.of("text: \u6211\u7684\u8bbe\u5907", "tag: home-add", "tag: tab-help")));

        // tap returns false when no node shows that label, so each tap is asserted.
        assertTrue(host.tap("home-add"));
        ShadowLooper.idleMainLooper();
        // The test grants no Bluetooth permissions, so the add flow starts at the Permission
        // stage, not at Finding.
        assertEquals(DeviceSetupState.Permission, ((UiState) activity.viewModel(Session.class).getState().getValue()).stage);
        assertTrue(host.semanticsLines().contains("text: \u672a\u5141\u8bb8\u4f7f\u7528\u84dd\u7259"));
    }

    @Test
    public void theAddFlowFindsTheDeviceInReachAddsItAndDoneEndsTheFlow() throws InterruptedException {
        DisplayDevice device = new DisplayDevice("0A:1B:2C:3D:4E:5F", "SN00-0000-0001-X");
        // Attached to the application before the activity is built, so the session can find the
        // device from its first scan.
        StandInBluetooth bluetooth = StandInBluetooth.attach(RuntimeEnvironment.getApplication(), device);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Session session = activity.viewModel(Session.class);
        AndroidComposeView host = host(activity);
        // Session setup finishes off the main thread, so the test waits for initialized before
        // tapping.
        until(() -> session.initialized);
        assertTrue(host.tap("home-add"));
        // The device advertises while the finding page's frames run.
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> bluetooth.advertise(activity.getApplication()), 1000);
        ShadowLooper.idleMainLooper();
        assertTrue(host.semanticsLines().contains("text: \u9009\u62e9\u8981\u6dfb\u52a0\u7684\u8bbe\u5907"));
        // The found device's row is labelled with its address, so it is tapped by device.address.
        assertTrue(host.tap(device.address));
        ShadowLooper.idleMainLooper();
        assertTrue(host.tap("\u6dfb\u52a0\u8bbe\u5907"));
        // Adding completes through the device's own threads, so until keeps idling the looper
        // until the confirmation text shows.
        until(() -> host.semanticsLines().contains("text: \u5df2\u6dfb\u52a0\u8bbe\u5907"));
        // The device's bound identity equals its id, which shows that adding bound it.
        assertArrayEquals(device.id, device.boundIdentity);

        assertTrue(host.tap("\u5b8c\u6210"));
        ShadowLooper.idleMainLooper();
        // Done clears the stage to null, which ends the flow.
        assertNull(((UiState) session.getState().getValue()).stage);
        // The saved device is listed as "L1-" followed by the characters of idHex from index 26 to
        // its end.
        assertTrue(host.semanticsLines().containsAll(List.of("tag: home-add", "text: L1-" + device.idHex().substring(26))));
    }

    /** Runs the main looper until done holds (the device answers from its own threads). */
    private static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        // The deadline is 20 000 ms of wall-clock time.
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            // The short sleep gives the device's threads time to answer between idles.
            Thread.sleep(5);
        }
        // Checking again after the loop makes a timeout fail the test instead of returning
        // quietly.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void helpTabOpensAnFaqArticleTheConnectionCheckAndALegalDocument() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AndroidComposeView host = host(activity);
        for (String tap : new String[] {"tab-help", "help-faq"}) {
            assertTrue(host.tap(tap));
            ShadowLooper.idleMainLooper();
        }
        // The FAQ list shows its first and its twentieth item tags.
        assertTrue(host.semanticsLines().containsAll(List.of("tag: help-detail-faq", "tag: faq-1", "tag: faq-20")));
        assertTrue(host.tap("faq-1"));
        ShadowLooper.idleMainLooper();
        assertTrue(host.semanticsLines().containsAll(List.of("tag: help-detail-article", "tag: faq-article-steps")));

        // The first back returns from the article to the FAQ list; the second, below, returns to
        // the help page.
        assertTrue(host.tap("page-back"));
        ShadowLooper.idleMainLooper();

        assertTrue(host.tap("page-back"));
        ShadowLooper.idleMainLooper();
        // The connection check's overview: a row each for the permission, the radio and the device;
        // with no device its action button reads the step's label, 添加设备.
        assertTrue(host.tap("help-connection"));
        ShadowLooper.idleMainLooper();
        assertTrue(host.semanticsLines().containsAll(List.of("tag: help-connection-overview", "text: \u84dd\u7259\u6743\u9650", "text: \u8fd8\u6ca1\u6709\u8bbe\u5907",
                "text: \u6dfb\u52a0\u8bbe\u5907")));
        assertTrue(host.tap("page-back"));
        ShadowLooper.idleMainLooper();
        assertTrue(host.tap("help-about"));
        ShadowLooper.idleMainLooper();
        assertTrue(host.semanticsLines().containsAll(List.of("tag: help-detail-about", "text: \u7528\u6237\u534f\u8bae",
                "text: \u9690\u79c1\u653f\u7b56")));
        assertTrue(host.tap("\u9690\u79c1\u653f\u7b56"));
        ShadowLooper.idleMainLooper();
        // The privacy link opens as an https view intent whose path ends in the privacy page's
        // path.
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("https", opened.getData().getScheme());
        assertTrue(opened.getData().getPath().endsWith("/link/privacy/android/"));
    }

    @Test
    public void contactPageCopiesTheAddressAndComposesAnEmail() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AndroidComposeView host = host(activity);
        for (String tap : new String[] {"tab-help", "help-contact", "email-copy-email"}) {
            assertTrue(host.tap(tap));
            ShadowLooper.idleMainLooper();
        }
        android.content.ClipboardManager clipboard = activity.getSystemService(android.content.ClipboardManager.class);
        // The copy button put the support address on the system clipboard as the first item of the
        // primary clip.
        assertEquals("support@company.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(host.semanticsLines().containsAll(List.of("tag: email-feedback", "text: \u90ae\u7bb1\u5df2\u590d\u5236")));
        assertTrue(host.tap("email-write-email"));
        ShadowLooper.idleMainLooper();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        // Writing mail starts an ACTION_SENDTO intent whose scheme-specific part is the same
        // address.
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("support@company.example", mail.getData().getSchemeSpecificPart());
    }

    @Test
    public void connectionHelpAddsADeviceAndTurningBluetoothOnGoesOnWithTheSetup() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Session session = activity.viewModel(Session.class);
        // The handler is built directly with the session, the activity and its enableBluetooth
        // launcher, so suggested actions are run without tapping through the screens.
        ProductConnectionHandler handler = new ProductConnectionHandler(session, activity, activity.enableBluetooth);
        handler.invoke(SuggestedAction.AddDevice);
        assertEquals(DeviceSetupState.Permission, ((UiState) session.getState().getValue()).stage);

        // The BluetoothSettings action launches the system's request to enable Bluetooth for a
        // result.
        handler.invoke(SuggestedAction.BluetoothSettings);
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(android.bluetooth.BluetoothAdapter.ACTION_REQUEST_ENABLE, request.intent.getAction());
        // Permissions are granted and the adapter turned on before RESULT_OK arrives, so the
        // result handler can move the flow on from Permission to Finding.
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.BLUETOOTH_SCAN, android.Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(activity.getSystemService(android.bluetooth.BluetoothManager.class).getAdapter()).setEnabled(true);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertEquals(DeviceSetupState.Finding, ((UiState) session.getState().getValue()).stage);
    }

    @Test
    public void theLanguagePageSwitchesTheScreensToEnglishWhichARestartKeepsAndTheSystemsIsChinese() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AndroidComposeView host = host(controller.get());
        for (String tap : new String[] {"tab-help", "help-language", "language-en", "page-back"}) {
            // The tap's label is the assertion message, so a failure names the tap that found
            // nothing.
            assertTrue(tap, host.tap(tap));
            ShadowLooper.idleMainLooper();
        }
        assertTrue(host.semanticsLines().containsAll(List.of("text: Help", "text: Devices", "text: FAQ", "text: Language")));
        // A new start of the app reads the stored choice.
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        host = host(controller.get());
        assertTrue(host.tap("tab-help"));
        ShadowLooper.idleMainLooper();
        assertTrue(host.semanticsLines().containsAll(List.of("text: Help", "text: Contact us")));
        for (String tap : new String[] {"help-language", "language-system"}) {
            assertTrue(tap, host.tap(tap));
            ShadowLooper.idleMainLooper();
        }
        // The system's language, under this Chinese locale (robolectric.properties), is Chinese.
        assertTrue(host.semanticsLines().containsAll(List.of("text: \u8bed\u8a00", "text: \u8ddf\u968f\u7cfb\u7edf")));
    }

    @Test
    public void viewModelSurvivesRecreation() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity first = controller.get();
        ScreenModel model = first.viewModel(ScreenModel.class);
        // AppScopedBase keeps the application it was built with, and it is the activity's own
        // application.
        assertSame(first.getApplication(), model.application);

        // recreate keeps the ViewModelStore, so the second activity gets the same model back, not
        // yet cleared.
        controller.recreate();
        MainActivity second = controller.get();
        assertNotSame(first, second);
        assertSame(model, second.viewModel(ScreenModel.class));
        assertTrue(!model.cleared);

        controller.pause().stop().destroy();
        // A final destroy is not a configuration change, so the store clears the model.
        assertTrue(model.cleared);
    }

    @Test
    public void backPressGoesToTheComposedBackHandlerWhileItIsThere() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A fresh host replaces the activity's content, so only the handler composed below takes
        // back presses.
        AndroidComposeView view = new AndroidComposeView(activity);
        activity.setContentView(view);
        int[] backs = {0};
        oe0 onBack = () -> {
            backs[0]++;
            return Unit.INSTANCE;
        };
        view.setContent((composer, changed) -> {
            ComposeHelpersKt.NavigationBackHandler(true, onBack, (Composer) composer, 0, 0);
            return Unit.INSTANCE;
        });
        ShadowLooper.idleMainLooper();

        // While the handler is composed and enabled, the press runs onBack once and the activity
        // does not finish.
        activity.onBackPressed();
        assertEquals(1, backs[0]);
        assertFalse(activity.isFinishing());

        // Disposing the composition removes the handler, so the next press falls through to the
        // default back action, which finishes the activity.
        view.disposeComposition();
        activity.onBackPressed();
        assertEquals(1, backs[0]);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLaunchedContractsResultComesBackToItsComposedCallback() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AndroidComposeView view = new AndroidComposeView(activity);
        activity.setContentView(view);
        Object[] picked = {null};
        sx0[] launcher = {null};
        u2 contract = new u2(0);
        Function1<Object, Object> onResult = result -> {
            picked[0] = result;
            return Unit.INSTANCE;
        };
        view.setContent((composer, changed) -> {
            // The launcher is captured from the composition so the test can launch it outside
            // composition.
            launcher[0] = ComposeHelpersKt.rememberActivityResultLauncher(contract, onResult, (Composer) composer);
            return Unit.INSTANCE;
        });
        ShadowLooper.idleMainLooper();

        launcher[0].launch(null);
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        Uri image = Uri.parse("content://media/picked/1");
        // The result is answered with RESULT_OK and a data Uri, and the callback receives that Uri
        // itself.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(image));
        assertEquals(image, picked[0]);
    }

    @Test
    public void savedStateComesBackAfterRecreation() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity first = controller.get();
        // Creates a model in the store; the Restarter checks below rely on the store holding one.
        first.viewModel(ScreenModel.class);
        TypedHolder registry = first.getSavedStateRegistry();
        // The provider is called when state is saved during recreate, storing page 3 under the key
        // "screen".
        registry.registerProvider("screen", () -> {
            Bundle state = new Bundle();
            state.putInt("page", 3);
            return state;
        });
        registry.enableAutoRecreate();

        controller.recreate();
        TypedHolder restored = controller.get().getSavedStateRegistry();
        assertEquals(3, restored.consumeRestoredState("screen").getInt("page"));
        // Consuming removes the restored state, so a second consume of the same key gives null.
        assertNull(restored.consumeRestoredState("screen"));
        // The recreator ran on creation and, with a view model in the store, recreates again.
        assertNull(restored.consumeRestoredState("androidx.savedstate.Restarter"));
        assertNotNull(restored.getProvider("androidx.savedstate.Restarter"));
    }

    @Test
    public void factoryCreatesPlainModelsAndRejectsModelsWithoutApplicationConstructor() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.viewModel(PlainModel.class) instanceof PlainModel);
        // A model with no constructor that takes an Application makes the factory throw a
        // RuntimeException whose message starts with the prefix checked below.
        RuntimeException error = assertThrows(RuntimeException.class, () -> activity.viewModel(NoApplicationModel.class));
        assertTrue(error.getMessage().startsWith("Cannot create an instance of "));
    }
}
