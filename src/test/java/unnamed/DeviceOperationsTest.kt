/*
 * Exercises settings, power, content and name rules against a DisplayDevice without any UI,
 * through a real DeviceLink and SessionController. Before each test the link connects and the
 * controller establishes a session; after it the scope is cancelled and the link's session ended.
 * The exchange lambda is the path each protocol call takes, so tests compare what was sent with
 * the device's fields.
 */
package unnamed

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.DisplayDevice
import standin.StandInBluetooth

/** The operations a connected device's session runs, on its controller, against the device stand-in. */
@RunWith(RobolectricTestRunner::class)
class DeviceOperationsTest {
    private val device = DisplayDevice("0A:1B:2C:3D:4E:5F", "SN00-0000-0001-X")
    /**
     * SupervisorJob keeps one failed child from cancelling the rest; the scope is handed to the
     * controller and cancelled after each test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private lateinit var link: DeviceLink
    private lateinit var controller: SessionController
    /**
     * Sends through the controller's current link, with ScheduleProtocol::accepts passed along
     * with each exchange.
     */
    private val exchange: suspend (ByteArray) -> ByteArray = { controller.link.exchange(it, ScheduleProtocol::accepts) }

    @Before
    fun connect() {
        val application = RuntimeEnvironment.getApplication()
        StandInBluetooth.attach(application, device)
        link = DeviceLink(application)
        runBlocking { link.connect(device.address) }
        controller = SessionController(link, scope, UUID.randomUUID())
        runBlocking { controller.establishSession(controller.requestSession(false), null) }
    }

    @After
    fun close() {
        scope.cancel()
        link.cancelSession()
    }

    @Test
    fun settingsAreWrittenAndReadBackAndPowerSwitches() = runBlocking {
        val settings = SelectionController {}
        // Four changes, traced to the fields checked below: mode 2 with palette 5 and colour 99 at
        // index 2, brightness 200, screen brightness 40, interval 5.
        settings.queue.pending = listOf(LightScheme(2, 5, 99), ChangeFlag(false, 200), ChangeFlag(true, 40), ChangeTimeout(5))
            .map { QueuedChange(UUID.randomUUID(), it) }
        val persisted = ArrayList<ChannelState2>()
        settings.flush({ true }, {}, { true }, { controller.awaitReady() }, exchange, { persisted.add(it) }, {}, { _, _ -> })
        assertEquals(listOf(2, 5, 99, 200, 40, 5), listOf(device.mode, device.palettes[2], device.colors[2], device.brightness, device.screenBrightness, device.interval))
        assertEquals(device.interval, persisted.last().interval)
        assertEquals(emptyList<QueuedChange>(), settings.queue.sent)

        // Turning power off leaves the device at 2; turning it on returns a record whose
        // configuration reads power 0.
        switchPower(false, controller.owner!!.owner, { true }, {}, { controller.awaitReady() }, exchange, { false }, { true }) { java.time.Instant.now() }
        assertEquals(2, device.power)
        assertEquals(0, switchPower(true, controller.owner!!.owner, { true }, {}, { controller.awaitReady() }, exchange, { false }, { true }) { java.time.Instant.now() }.configuration.power)
    }

    @Test
    fun settingsOutOfRangeAreRefusedBeforeAnythingIsSent() {
        val sent = device.received.size
        for (change in listOf(ChangeTimeout(7), LightScheme(3, 1, 1))) {
            try {
                // validate takes 0 for the light scheme and 128 otherwise; both changes must
                // throw, so reaching fail means one was accepted.
                change.validate(if (change is LightScheme) 0 else 128)
                fail()
            } catch (e: IllegalArgumentException) {
            }
        }
        assertEquals(sent, device.received.size)
    }

    @Test
    fun contentIsDeletedReorderedAndSynchronized() = runBlocking {
        for (id in 1..4) device.contents.add(DisplayDevice.Content(id, ByteArray(100 * id), 0x100L + id, false, "c$id"))
        // Flag value 2 is set and the session established again before syncing.
        device.flags = device.flags or 2L
        controller.establishSession(controller.requestSession(false), null)
        var update: ConfigurationUpdate? = null
        ProductSync(controller).synchronize(controller.owner!!.owner, { true }, true, { update = it }) { _, _ -> }
        val entries = update!!.entries!!
        assertEquals(listOf(1, 2, 3, 4), entries.map { it.id })
        // The four entries hold 100, 200, 300 and 400 bytes, 1000 in all.
        assertEquals(1000L, update!!.timing!!.usedBytes)

        val remaining = ScheduleProtocol.delete(entries[1], entries, { true }, exchange)
        assertEquals(listOf(1, 3, 4), device.contents.map { it.id })
        // Moving id 4 to position 0 turns 1, 3, 4 into 4, 1, 3 on the device too.
        val moved = ScheduleReordering.reorder(4, 0, remaining, true, { true }, exchange) { controller.awaitReady() }
        assertEquals(listOf(4, 1, 3), moved.map { it.id })
        assertEquals(listOf(4, 1, 3), device.contents.map { it.id })

        // An entry the device no longer holds: the delete is partial and gives the device's list.
        try {
            ScheduleProtocol.delete(entries[1], entries, { true }, exchange)
            fail()
        } catch (e: PartialDeletionException) {
            assertEquals(listOf(1, 3, 4), e.entries.map { it.id })
        }
        // One busy answer is enough for the reorder to fail with ErrorCode.Busy, and the device
        // keeps 4, 1, 3.
        device.busyReplies = 1
        try {
            ScheduleReordering.reorder(1, 2, moved, true, { true }, exchange) { controller.awaitReady() }
            fail()
        } catch (e: DeviceConnectException) {
            assertEquals(ErrorCode.Busy, e.reason)
        }
        assertEquals(listOf(4, 1, 3), device.contents.map { it.id })
    }

    @Test
    fun aNameTakesAtMostSeventeenBytes() {
        // Surrounding spaces are trimmed; five three-byte UTF-8 characters make 15 bytes, within
        // the limit.
        assertEquals("Desk", "  Desk ".normalizedName())
        assertEquals("书桌显示器", "书桌显示器".normalizedName())
        // Seven three-byte characters make 21 bytes and 18 letters make 18, both over 17; a blank
        // name is refused too.
        for (name in listOf("书桌上的显示器", "   ", "ABCDEFGHIJKLMNOPQR")) {
            try {
                name.normalizedName()
                fail(name)
            } catch (e: IllegalArgumentException) {
            }
        }
    }
}
