package unnamed

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.DisplayDevice
import standin.StandInBluetooth

/** The link's answers to what the device may send instead of a reply. */
@RunWith(RobolectricTestRunner::class)
class LinkErrorsTest {
    private val device = DisplayDevice("0A:1B:2C:3D:4E:5F", "SN-0001")
    /**
     * SupervisorJob keeps one failed child from cancelling the rest of the work in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private lateinit var link: DeviceLink
    private val states = ArrayList<ChannelState2>()

    @Before
    fun connect() {
        val application = RuntimeEnvironment.getApplication()
        StandInBluetooth.attach(application, device)
        link = DeviceLink(application)
        runBlocking { link.connect(device.address) }
    }

    @After
    fun close() {
        scope.cancel()
        link.cancelSession()
    }

    private fun connection() = SocketConnection(link, scope, object : ConnectionListener {
        override fun onStateUpdate(connectionId: UUID, state: ChannelState2) {
            // The listener and the test touch states from different coroutines, hence the lock.
            synchronized(states) { states.add(state) }
        }
    })

    /**
     * Matches a reply whose second byte repeats the command byte 0x21 sent in each exchange below.
     */
    private val stateReply: Callback = { (it as ByteArray).size > 1 && it[1] == 0x21.toByte() }

    @Test
    fun busyAndSleepFailTheCommandAndKeepTheConnection() = runBlocking {
        val connection = connection()
        // Exactly one busy answer is scripted, so the exchanges after it are not answered busy.
        device.busyReplies = 1
        try {
            connection.exchange(byteArrayOf(-91, 0x21), stateReply)
            fail()
        } catch (e: DeviceConnectException) {
            assertEquals(ErrorCode.Busy, e.reason)
        }
        device.sleeping = true
        try {
            connection.exchange(byteArrayOf(-91, 0x21), stateReply)
            fail()
        } catch (e: DeviceConnectException) {
            assertEquals(ErrorCode.Sleeping, e.reason)
        }
        device.sleeping = false
        // Once the device is awake, the same connection answers again: the decoded reply and the
        // listener's last state both carry the device's brightness.
        val reply = connection.exchange(byteArrayOf(-91, 0x21), stateReply)
        assertTrue(connection.isUsable)
        assertEquals(device.brightness, ChannelState2.decode(reply).brightness)
        assertEquals(device.brightness, synchronized(states) { states.last() }.brightness)
    }

    @Test
    fun pairingRefusedRetiresTheConnectionAndItsSession() = runBlocking {
        val connection = connection()
        device.pairingRefusal = 1
        try {
            connection.exchange(Checks.identityFrame(device.id), { (it as ByteArray).size == 4 && it[2].toInt() == 0 })
            fail()
        } catch (e: DeviceConnectException) {
            assertEquals(ErrorCode.Pairing, e.reason)
        }
        // The session's state flow ends up holding the same Pairing error, and the link is left
        // with no ready session.
        val retiredWith = connection.sessionState.first { it != null } as DeviceConnectException
        assertEquals(ErrorCode.Pairing, retiredWith.reason)
        assertFalse(connection.isUsable)
        assertEquals(null, link.readySessionId())
    }
}
