/*
 * Exercises SessionController's requests against a simulated DisplayDevice attached as the
 * Bluetooth layer. Each test starts with a connected DeviceLink, then requests and establishes a
 * session before reading from it. The scope and the link's session are torn down after every test.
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

/** The session controller's reads of a device, against the device stand-in. */
@RunWith(RobolectricTestRunner::class)
class SessionControllerTest {
    private val device = DisplayDevice("0A:1B:2C:3D:4E:5F", "SN00-0000-0001-X")
    /**
     * SupervisorJob keeps one failed child job from cancelling the others; the whole scope is
     * cancelled in close().
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private lateinit var link: DeviceLink
    private lateinit var controller: SessionController

    @Before
    fun connect() {
        val application = RuntimeEnvironment.getApplication()
        StandInBluetooth.attach(application, device)
        link = DeviceLink(application)
        // The link is connected before the controller is built on it.
        runBlocking { link.connect(device.address) }
        controller = SessionController(link, scope, UUID.randomUUID())
    }

    @After
    fun close() {
        scope.cancel()
        link.cancelSession()
    }

    @Test
    fun readsIdentityBatteryStateStorageAndContent() = runBlocking {
        for (id in 1..8) {
            // Content id i has 1000·i bytes, crc 0x1000+i and the animation flag on even ids, so
            // for ids 1..8 the used total is 1000·36 = 36000 and the last entry has crc 0x1008,
            // animation true and the name "clip 8".
            device.contents.add(DisplayDevice.Content(id, ByteArray(1000 * id), 0x1000L + id, id % 2 == 0, "clip $id"))
        }
        val identity = controller.requestSession(false)
        assertEquals(device.idHex(), identity.id)
        assertEquals("SN00-0000-0001-X", identity.serial)
        assertEquals(87, identity.battery)
        controller.establishSession(identity, null)
        assertEquals(device.brightness, controller.requestKey().brightness)
        assertEquals(36000L, controller.readDeviceInfo().usedBytes)
        val entries = controller.listDevices()
        assertEquals((1..8).toList(), entries.map { it.id })
        assertEquals("clip 8", entries.last().legacyName)
        assertEquals(true, entries.last().animation)
        assertEquals(0x1008L, entries.last().crc)
    }

    @Test
    fun anotherDeviceOnTheLinkIsAnIdentityMismatch() = runBlocking {
        controller.establishSession(controller.requestSession(false), null)
        // The serial changes only after the session is established, so pairSession sees a
        // different identity and must throw IdentityMismatch.
        device.serial = "SN00-0000-0002-X"
        try {
            controller.pairSession()
            fail()
        } catch (e: DeviceConnectException) {
            assertEquals(ErrorCode.IdentityMismatch, e.reason)
        }
    }
}
