package unnamed

import android.os.Looper
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import java.time.Instant
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.DisplayDevice
import standin.StandInBluetooth

/** The device jobs as the screens start them on the Session view model, against the device stand-in. */
@RunWith(RobolectricTestRunner::class)
class SessionJobsTest {
    private val application = RuntimeEnvironment.getApplication()
    private val device = DisplayDevice("0A:1B:2C:3D:4E:5F", "SN00-0000-0001-X")
    private val bluetooth = StandInBluetooth.attach(application, device)
    private val store = ViewModelStore()
    private val session = ViewModelProvider.create(store, viewModelFactory { initializer { Session(application) } })[Session::class]

    @After
    fun close() = store.clear()

    private fun until(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            Thread.sleep(5)
        }
    }

    private fun saved() = session.avatarManager.repository.devices().single()

    private fun connected() = saved().let { session.avatarManager.states.value[it.localRecordId]?.facts }

    /** A found device saved as waiting for its pairing, then connected from the view model. */
    private fun pair(): SavedDevice {
        until("loaded") { session.initialized }
        val found = ApiResponse(device.idHex(), device.product, device.hardware, device.serial, device.epoch, device.firmware, device.battery, device.flags, null)
        session.avatarManager.repository.add(SavedDevice(found, device.address, UUID.randomUUID(), null, null, null, Instant.now(), null, true, null, 0))
        session.reconnect(saved())
        until("paired") { connected() != null }
        return saved()
    }

    @Test
    fun aFoundDeviceIsPairedProvedAndSaved() {
        val saved = pair()
        assertArrayEquals(device.id, device.boundIdentity)
        assertNotNull(device.secret)
        assertEquals(false, saved.recoveryPending)
    }
}
