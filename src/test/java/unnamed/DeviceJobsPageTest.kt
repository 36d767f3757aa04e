/*
 * Drives the app end to end under Robolectric, with MainActivity's Compose host on screen and a
 * DisplayDevice answering through StandInBluetooth, and checks both what the page shows and what
 * the device now holds. Most tests save a record for the device and connect it through its home
 * card; the move test saves three records and never connects. Screen state is read as semantics
 * lines such as "tag: home-device-0" or "text: …", and input goes through tap, act and type on the
 * host. Work on background threads is awaited with until, which keeps advancing the main looper's
 * clock while it polls.
 */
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

/** The device page's jobs through the host: the content list (delete, reorder), power off and on, the firmware card, unbind, the home card's menu, the home list's move. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDisplayChannel::class])
class DeviceJobsPageTest {
    private val device = DisplayDevice("0A:1B:2C:3D:4E:5F", "SN00-0000-0001-X").also {
        it.ownerProof = BiFunction { secret, challenge -> LinkProtocol.deriveProof(secret, challenge, true) }
    }
    /**
     * Attached when the test object is built, before any activity exists, so the app's Bluetooth
     * calls reach this device from the start.
     */
    private val bluetooth = StandInBluetooth.attach(RuntimeEnvironment.getApplication(), device)
    private lateinit var session: Session
    private lateinit var host: AndroidComposeView

    /**
     * Polls condition, advancing the main looper 16 ms of its clock per round, about one frame, so
     * posted and delayed work keeps running; fails naming what after 30 s of wall time.
     */
    private fun until(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            // The looper's clock keeps near the device's threads, so that the link's timeouts don't run ahead of them.
            Thread.sleep(5)
        }
    }

    /**
     * Fails naming label when the host finds nothing to tap, then idles the looper so the tap's
     * effects are on screen before the next step.
     */
    private fun tap(label: String) {
        assertTrue(label, host.tap(label))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun lines() = host.semanticsLines()

    /** The saved device's card connects it. */
    private fun connect() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        session = activity.viewModel(Session::class.java)
        // The session must be initialized before the record is added, and the looper idled after
        // it, so the home list holds the card tapped below.
        until("loaded") { session.initialized }
        val found = ApiResponse(device.idHex(), device.product, device.hardware, device.serial, device.epoch, device.firmware, device.battery, device.flags, null)
        session.avatarManager.repository.add(SavedDevice(found, device.address, UUID.randomUUID(), "\u4e66\u684c", null, null, Instant.now(), null, true, null, 0))
        shadowOf(Looper.getMainLooper()).idle()
        host = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as AndroidComposeView
        tap("home-device-0")
        // Connected means the current pairing has no operation running and reports itself fully
        // resolved.
        until("connected") { session.getCurrentPairing()?.let { it.operation == null && it.isFullyResolved() } == true }
    }

    /** The saved device's card connects it, then opens its page. */
    private fun openPage() {
        connect()
        tap("home-device-0")
    }

    /** The add flow offers a device this phone owns, whose record it lost but whose key it keeps, and restores it. */
    @Test
    fun theAddFlowRestoresAnOwnedDeviceWhoseRecordIsLost() {
        // The key is kept before the activity starts, while no saved record exists, so the add
        // flow meets a device whose key the app has but whose record it lacks.
        bluetooth.keepKey(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        session = activity.viewModel(Session::class.java)
        host = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as AndroidComposeView
        until("loaded") { session.initialized }
        // The device advertises while the finding page's frames run.
        android.os.Handler(Looper.getMainLooper()).postDelayed({ bluetooth.advertise(activity.application) }, 1000)
        tap("home-add")
        // The offer shows as a semantics line ending in the device's address, which is also the
        // label tapped next.
        until("offered") { lines().any { it.endsWith(device.address) } }
        tap(device.address)
        tap("\u6dfb\u52a0\u8bbe\u5907")
        until("restored") { "text: \u5df2\u6dfb\u52a0\u8bbe\u5907" in lines() }
        // Restoring saves exactly one record, owned by the device's id.
        assertEquals(listOf(device.idHex()), session.avatarManager.repository.devices().map { it.owner.id })
        tap("\u5b8c\u6210")
        until("listed") { "tag: home-device-0" in lines() && "text: \u5df2\u8fde\u63a5" in lines() }
    }

    @Test
    fun theContentListDeletesAnEntryAndMovesOne() {
        for (id in 1..3) device.contents.add(DisplayDevice.Content(id, ByteArray(100 * id), 0x100L + id, false, "c$id"))
        openPage()
        tap("device-content")
        // content-delete-1 is the second entry, id 2, so the device is left with ids 1 and 3;
        // moving content-0 down at the act below then gives 3, 1.
        tap("content-delete-1")
        tap("content-delete-confirm")
        // Waits for both the device's list and the page's count line, so the act below works on
        // the list after the delete.
        until("deleted") { device.contents.size == 2 && "text: 2 \u9879 \u00b7 \u4e0a\u6b21\u540c\u6b65" in lines() }
        assertTrue(host.act("content-0", "\u4e0b\u79fb"))
        until("moved") { device.contents.map { it.id } == listOf(3, 1) }
        until("shown") { lines().filter { it.startsWith("text: c") } == listOf("text: c3 \u00b7 \u56fe\u7247", "text: c1 \u00b7 \u56fe\u7247") }
    }

    @Test
    fun theDeviceTurnsOffAndOn() {
        openPage()
        tap("tab-device")
        tap("device-power")
        tap("management-dialog-primary")
        // The device's new power on the same connection returns to the list (UploadActionHandler kind 1).
        until("off") { device.power == 2 && "text: \u79bb\u7ebf" in lines() }
        // With the device off, its card offers powering on; the page's power button then asks
        // through a confirm dialog.
        tap("home-device-0")
        until("power-on offered") { "text: \u5f00\u673a" in lines() }
        tap("device-power")
        tap("confirm-dialog-confirm")
        until("on") { device.power == 0 && "text: \u5df2\u8fde\u63a5" in lines() && "tag: home-device-0" in lines() }
    }

    @Test
    fun unbindForgetsTheDeviceAndShowsTheEmptyList() {
        openPage()
        tap("tab-device")
        tap("device-unbind")
        tap("management-dialog-primary")
        // Unbind ends with no saved records and the add card shown, while the device itself drops
        // its bound identity.
        until("unbound") { session.avatarManager.repository.devices().isEmpty() && "tag: home-add" in lines() }
        assertEquals(null, device.boundIdentity)
        assertTrue(lines().none { it.startsWith("tag: home-device-") })
    }

    @Test
    fun theFirmwareCardShowsTheVersionTheDeviceReports() {
        // Firmware 0x00010305 is expected to read 1.3.5: the three low bytes 01, 03 and 05 become
        // the parts and the top byte is not shown.
        device.firmware = 0x00010305L
        openPage()
        tap("tab-device")
        tap("device-firmware")
        until("card") { "tag: firmware-version-card" in lines() }
        // Everything from the current-firmware tag on; its next two lines are the label and the
        // version.
        val card = lines().dropWhile { it != "tag: firmware-current" }
        assertEquals(listOf("tag: firmware-current", "text: \u5f53\u524d\u56fa\u4ef6", "text: 1.3.5"), card.take(3))
        assertTrue(lines().none { it == "tag: firmware-target" })
        tap("dialog-close")
        until("closed") { "tag: firmware-version-card" !in lines() }
    }

    @Test
    fun theInformationDialogShowsWhatTheDeviceReports() {
        device.firmware = 0x00010305L
        openPage()
        tap("tab-device")
        tap("device-info")
        until("shown") { "tag: management-info-fields" in lines() }
        // Row 4 of the information fields is the firmware row, showing the same 1.3.5 as the
        // firmware card.
        val row = lines().dropWhile { it != "tag: management-info-row-4" }
        assertEquals(listOf("tag: management-info-row-4", "text: \u56fa\u4ef6\u7248\u672c", "text: 1.3.5"), row.take(3))
        tap("\u5b8c\u6210")
        until("closed") { "tag: management-info-fields" !in lines() }
    }

    @Test
    fun theHomeCardsMenuOpensTheUnbindDialog() {
        connect()
        tap("device-card-more")
        until("menu") { "tag: device-menu-rename" in lines() && "description: \u5173\u95ed\u83dc\u5355" in lines() }
        tap("device-menu-unlink")
        until("unbind dialog") { "tag: management-dialog-primary" in lines() && "tag: device-menu-rename" !in lines() }
    }

    @Test
    fun aHomeCardsMoveReordersTheSavedDevices() {
        // This test never connects: three records whose ids are A1, B2 and C3 each repeated 16
        // times, with addresses ending in 60, 61 and 62.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        session = activity.viewModel(Session::class.java)
        until("loaded") { session.initialized }
        val repository = session.avatarManager.repository
        val ids = listOf("A1", "B2", "C3").map { it.repeat(16) }
        for ((index, id) in ids.withIndex()) {
            val found = ApiResponse(id, device.product, device.hardware, device.serial, device.epoch, device.firmware, device.battery, device.flags, null)
            repository.add(SavedDevice(found, "0A:1B:2C:3D:4E:6$index", UUID.randomUUID(), id, null, null, Instant.now(), null, true, null, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
        host = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as AndroidComposeView
        // The first card moved down one: the move names it, its new place and both orders.
        assertTrue(host.act("home-device-0", "\u4e0b\u79fb\u8bbe\u5907"))
        // Starting from A, B, C, moving the first card down gives B, A, C.
        until("moved") { repository.devices().map { it.owner.id } == listOf(ids[1], ids[0], ids[2]) }
        // The last card moved up one.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.act("home-device-2", "\u4e0a\u79fb\u8bbe\u5907"))
        until("moved up") { repository.devices().map { it.owner.id } == listOf(ids[1], ids[2], ids[0]) }
    }

    /** The session follows the device: a battery it reports later, a state it reports on its own, a dropped link. */
    @Test
    fun theDevicePageFollowsTheDevicesBatteryAndState() {
        openPage()
        // The battery changes on the device only; the page learns of it without any tap.
        device.battery = 40
        until("battery") { "text: \u7535\u91cf 40%" in lines() }
        assertEquals(40, session.avatarManager.repository.devices().single().lastKnownBattery)
        tap("tab-device")
        device.interval = 7
        // Pushed over the most recent connection, carrying interval 7.
        bluetooth.last().notifyReply(device.state())
        until("interval") { "text: 7\u79d2" in lines() }
        assertEquals(7, session.avatarManager.repository.devices().single().configuration.interval)
        tap("page-back")
        until("home list") { "tag: home-device-0" in lines() }
        assertTrue("text: \u7535\u91cf 40%" in lines())
    }

    /** A device that drops out shows the interruption; a reconnect shows its dialog while it tries, which closes once the device is back. */
    @Test
    fun aDeviceOutOfReachIsReportedOnceAndReconnectsWhenBack() {
        openPage()
        bluetooth.leave()
        until("offline") { "tag: home-device-0" in lines() && "text: \u79bb\u7ebf" in lines() && "text: \u8fde\u63a5\u4e2d\u65ad" in lines() }
        // One entry in the session's requestMap: the drop is recorded once.
        assertEquals(1, session.requestMap.size)
        tap("device-card-action")
        // The card's action starts a reconnect; the session's stage and the waiting dialog show it
        // running while the device stays out of reach.
        until("reconnecting") { session.state.value.stage == DeviceSetupState.Reconnect && "tag: connection-waiting" in lines() }
        bluetooth.inReach = true
        // Once the device is back the reconnect finishes: the connected label shows and the
        // dialog's scrim is gone.
        until("reconnected") { "text: \u5df2\u8fde\u63a5" in lines() && "tag: dialog-scrim" !in lines() }
    }

    /** A reconnect that the device never answers ends on the interruption, whose action goes back to the device list. */
    @Test
    fun aReconnectThatTimesOutEndsOnTheInterruption() {
        openPage()
        bluetooth.leave()
        until("offline") { "text: \u79bb\u7ebf" in lines() }
        tap("device-card-action")
        // Sixty-five looper seconds are idled at once, so the reconnect's timing runs out on the
        // looper's clock without the test waiting that long.
        repeat(65) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) }
        until("interrupted") { session.state.value.stage == DeviceSetupState.Interrupted && "text: \u8fd4\u56de\u8bbe\u5907\u9996\u9875" in lines() }
        tap("\u8fd4\u56de\u8bbe\u5907\u9996\u9875")
        until("home list") { "tag: dialog-scrim" !in lines() && "tag: home-device-0" in lines() }
    }

    /** A rename while the device is out of reach shows the rename failure, which closes. */
    @Test
    fun aRenameOutOfReachShowsItsFailure() {
        connect()
        bluetooth.leave()
        until("offline") { "text: \u79bb\u7ebf" in lines() }
        tap("device-card-more")
        tap("device-menu-rename")
        // Typed into the rename dialog's field while the device is out of reach.
        assertTrue(host.type("\u4e66\u623f"))
        shadowOf(Looper.getMainLooper()).idle()
        tap("\u4fdd\u5b58")
        until("failed") { "text: \u91cd\u547d\u540d\u5931\u8d25" in lines() }
        tap("management-dialog-secondary")
        assertTrue("text: \u91cd\u547d\u540d\u5931\u8d25" !in lines())
        // The failed rename leaves the saved nickname as it was when the record was added.
        assertEquals("\u4e66\u684c", session.avatarManager.repository.devices().single().nickname)
    }

    /** A content delete the device refuses shows the failure with its message; its back closes it. */
    @Test
    fun aRefusedDeleteShowsItsFailure() {
        for (id in 1..2) device.contents.add(DisplayDevice.Content(id, ByteArray(100 * id), 0x100L + id, false, "c$id"))
        openPage()
        tap("device-content")
        tap("content-delete-1")
        // Set after the delete dialog opens, so the listing before it is answered normally and the
        // delete meets the busy answers.
        device.busyReplies = 20
        tap("content-delete-confirm")
        until("failed") { "text: \u64cd\u4f5c\u672a\u5b8c\u6210" in lines() && "text: \u8bbe\u5907\u6b63\u5728\u5904\u7406\u5176\u4ed6\u64cd\u4f5c\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002" in lines() }
        tap("dialog-close")
        until("closed") { "tag: dialog-scrim" !in lines() && session.state.value.stage == null }
        assertEquals(2, device.contents.size)
    }
}
