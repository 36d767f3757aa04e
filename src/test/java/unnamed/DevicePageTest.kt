package unnamed

import android.os.Looper
import android.view.ViewGroup
import com.pethesya.link.MainActivity
import java.time.Instant
import java.util.UUID
import java.util.function.BiFunction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.DisplayDevice
import standin.ShadowDisplayChannel
import standin.StandInBluetooth

/**
 * The device page through the host: the home card of a saved device shows its name, battery and
 * last sync; tapped, it connects and then opens the page, whose light mode and name change on the device.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDisplayChannel::class])
class DevicePageTest {
    private val device = DisplayDevice("0A:1B:2C:3D:4E:5F", "SN00-0000-0001-X").also {
        StandInBluetooth.attach(RuntimeEnvironment.getApplication(), it)
        it.ownerProof = BiFunction { secret, challenge -> LinkProtocol.deriveProof(secret, challenge, true) }
    }

    private fun until(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            Thread.sleep(5)
        }
    }

    @Test
    fun aConnectedDeviceShowsItsPageWhereTheLightModeAndTheNameChange() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val session = activity.viewModel(Session::class.java)
        until("loaded") { session.initialized }
        val found = ApiResponse(device.idHex(), device.product, device.hardware, device.serial, device.epoch, device.firmware, device.battery, device.flags, null)
        val record = SavedDevice(found, device.address, UUID.randomUUID(), "\u4e66\u684c", null, null, Instant.now(), null, true, null, 0)
        session.avatarManager.repository.add(record)
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as AndroidComposeView
        fun tap(label: String) {
            assertTrue(label, host.tap(label))
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertTrue(host.semanticsLines().containsAll(listOf("tag: home-device-0", "text: \u4e66\u684c", "text: \u7535\u91cf 87%")))
        assertTrue(host.semanticsLines().any { it.startsWith("text: \u6700\u540e\u5728\u7ebf \u00b7 ") })
        // The first tap pairs the device, the second opens its page once it is connected.
        tap("home-device-0")
        until("connected") { session.getCurrentPairing()?.let { it.operation == null && it.configuration != null } == true }
        tap("home-device-0")
        tap("tab-device")
        assertTrue(host.semanticsLines().containsAll(listOf("tag: light-settings-panel", "tag: device-rename")))

        tap("light-mode-2")
        // The device takes the mode and the page follows its answer: modes 2 and 3 show the colour strip.
        until("mode") { device.mode == 2 && "tag: light-color-strip" in host.semanticsLines() }

        tap("device-rename")
        assertTrue(host.type("\u5ba2\u5385"))
        shadowOf(Looper.getMainLooper()).idle()
        tap("\u4fdd\u5b58")
        assertEquals("\u5ba2\u5385", session.avatarManager.repository.devices().single().nickname)
        // The dialog closes and the page takes the new name.
        assertTrue(host.semanticsLines().containsAll(listOf("text: \u5ba2\u5385", "tag: light-settings-panel")))
        assertTrue("text: \u4fdd\u5b58" !in host.semanticsLines())
        // The session's short message shows until the session clears it.
        assertTrue("text: \u540d\u79f0\u5df2\u4fee\u6539" in host.semanticsLines())
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4))
        until("message gone") { "text: \u540d\u79f0\u5df2\u4fee\u6539" !in host.semanticsLines() }
    }

    @Test
    fun theDisplaySettingsPanelChangesTheIntervalTheScreenBrightnessAndTheRotationOnTheDevice() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val session = activity.viewModel(Session::class.java)
        until("loaded") { session.initialized }
        val found = ApiResponse(device.idHex(), device.product, device.hardware, device.serial, device.epoch, device.firmware, device.battery, device.flags, null)
        session.avatarManager.repository.add(SavedDevice(found, device.address, UUID.randomUUID(), "\u4e66\u684c", null, null, Instant.now(), null, true, null, 0))
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as AndroidComposeView
        fun tap(label: String) {
            assertTrue(label, host.tap(label))
            shadowOf(Looper.getMainLooper()).idle()
        }

        tap("home-device-0")
        until("connected") { session.getCurrentPairing()?.let { it.operation == null && it.configuration != null } == true }
        tap("home-device-0")
        tap("tab-device")
        tap("interval-10")
        until("interval") { device.interval == 10 && session.getCurrentPairing()?.configuration?.interval == 10 }
        // The card's header follows the device's answer (the choice itself reads "10秒" too).
        until("header") { host.semanticsLines().count { it == "text: 10\u79d2" } == 2 }
        tap("screen-brightness-4")
        until("screen brightness") { device.screenBrightness == 80 && session.getCurrentPairing()?.configuration?.screenBrightness == 80 }
        // A quarter turn: the device's rotation read back, stepped, sent and checked (ResumableJob's kind 1).
        tap("rotation-right")
        until("rotation") { device.rotation == 1 && session.getCurrentPairing()?.configuration?.rotation == 1 }
        tap("rotation-left")
        until("rotation back") { device.rotation == 0 && session.getCurrentPairing()?.configuration?.rotation == 0 }
    }
}
