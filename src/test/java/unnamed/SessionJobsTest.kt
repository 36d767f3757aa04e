/*
 * Drives the Session view model's device jobs as the screens start them, against a simulated
 * DisplayDevice that StandInBluetooth attaches as the Bluetooth layer. The view model is created
 * lazily in a ViewModelStore that is cleared after each test. Its jobs run off the main thread, so
 * until() alternates advancing the main looper with short sleeps until a condition holds; pair()
 * saves and connects one device, and connected() reads that device's live facts, which most tests
 * poll.
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import android.util.Base64
import java.time.Instant
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID
import java.util.function.BiFunction
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.DisplayDevice
import standin.ShadowDisplayChannel
import standin.StandInBluetooth

/** The device jobs as the screens start them on the Session view model, against the device stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDisplayChannel::class])
class SessionJobsTest {
    private val application = RuntimeEnvironment.getApplication()
    private val device = DisplayDevice("0A:1B:2C:3D:4E:5F", "SN00-0000-0001-X")
    /**
     * The device is attached before the lazy session is first read, so the view model finds it;
     * both proofs use LinkProtocol.deriveProof, with true for the owner proof and false for the
     * recovery proof.
     */
    private val bluetooth = StandInBluetooth.attach(application, device).also {
        // The device checks the proofs as the protocol defines them, with the secret it was given.
        device.ownerProof = BiFunction { secret, challenge -> LinkProtocol.deriveProof(secret, challenge, true) }
        device.recoveryProof = BiFunction { secret, challenge -> LinkProtocol.deriveProof(secret, challenge, false) }
    }
    private val store = ViewModelStore()
    /**
     * Built on first access through a ViewModelProvider over the store, so clearing the store in
     * close() clears this view model.
     */
    private val session by lazy { ViewModelProvider.create(store, viewModelFactory { initializer { Session(application) } })[Session::class] }

    @After
    fun close() = store.clear()

    /**
     * Polls against a 30-second wall-clock deadline: each pass advances the main looper's clock by
     * 16 ms, fails with the session's stage and error once time runs out, then sleeps 5 ms so
     * background threads can progress.
     */
    private fun until(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            // The main looper's clock runs as time passes: the session's poll loop waits with delays.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            check(System.currentTimeMillis() < end) { "timed out: $what (${session.state.value.stage} ${session.state.value.errorMessage})" }
            Thread.sleep(5)
        }
    }

    private fun saved() = session.avatarManager.repository.devices().single()

    /**
     * Null while the saved record has no live state, which is how the waits for a disconnect
     * detect the drop.
     */
    private fun connected() = session.avatarManager.states.value[saved().localRecordId]?.facts

    private fun idle() = until("idle") { connected()?.let { it.operation == null && it.entriesLoaded } == true }

    /** A found device saved as waiting for its pairing, then connected from the view model. */
    private fun pair(): SavedDevice {
        until("loaded") { session.initialized }
        // A record built from the device's own identity fields is saved first, so reconnect() has
        // a saved device to pair with.
        val found = ApiResponse(device.idHex(), device.product, device.hardware, device.serial, device.epoch, device.firmware, device.battery, device.flags, null)
        session.avatarManager.repository.add(SavedDevice(found, device.address, UUID.randomUUID(), null, null, null, Instant.now(), null, true, null, 0))
        session.startScan()
        session.reconnect(saved())
        idle()
        return saved()
    }

    private fun reconnect() {
        session.disconnect()
        until("disconnected") { connected() == null }
        // Clearing the received frames means later checks see only what this reconnect sent.
        device.received.clear()
        session.reconnect(saved())
        idle()
    }

    /** Discovery runs and the device advertises; the scan's candidates are the view model's choices. */
    private fun discover(): List<NearbyDevice> {
        until("loaded") { session.initialized }
        session.startScan()
        session.beginDiscovery()
        // Waits until the Robolectric adapter reports an active BLE scan before the device
        // advertises, so the advertisement is seen.
        until("scanning") { shadowOf(application.getSystemService(android.bluetooth.BluetoothManager::class.java)!!.adapter.bluetoothLeScanner).activeScans.isNotEmpty() }
        bluetooth.advertise(application)
        // A fixed twenty idle passes give the scan callbacks time to reach the view model's
        // choices.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        return session.state.value.choices
    }

    /** The candidate picked and the add button pressed, until the add ends on stage. */
    private fun add(stage: DeviceSetupState) {
        // Selects the candidate by its address, then presses the add action, as the candidate
        // page's callbacks do.
        ViewModelFunctionReference(session, 12).a(device.address)
        ActionCallback2(session, 12).invoke() // "添加设备"
        until("add ends") { session.state.value.stage == stage }
    }

    @Test
    fun aDeviceChosenFromTheScanIsBoundProvedAndSaved() {
        // The advertised short ID is the last six characters of the device's hex id.
        assertEquals(device.idHex().takeLast(6), discover().single().advertisement.shortID)
        assertEquals(DeviceSetupState.Candidates, session.state.value.stage)
        add(DeviceSetupState.Added)
        assertArrayEquals(device.id, device.boundIdentity)
        assertNotNull(device.secret)
        assertEquals(device.idHex(), saved().owner.id)
        assertEquals(saved(), session.getCurrentConnection())
        // A key can be exported from BindingStore for the new owner record, so the credential was
        // stored.
        assertNotNull(BindingStore(application, 19).exportKey(saved().owner))
    }

    @Test
    fun aRefusedAddSavesNothingAndASavedDeviceIsNotOfferedAgain() {
        // With pairingRefusal at 1, the add is expected to end in AddFailure, with no record saved
        // and busy cleared.
        device.pairingRefusal = 1
        discover()
        add(DeviceSetupState.AddFailure)
        assertTrue(session.avatarManager.repository.devices().isEmpty())
        assertEquals(false, session.state.value.busy)

        device.pairingRefusal = 0
        pair()
        assertTrue(discover().isEmpty())
    }

    @Test
    fun aFoundDeviceIsPairedProvedAndSavedThenReconnectsAndRecoversItsBond() {
        val paired = pair()
        assertArrayEquals(device.id, device.boundIdentity)
        assertNotNull(device.secret)
        assertEquals(false, paired.recoveryPending)
        assertEquals(87, connected()!!.connectionFacts!!.owner.battery)
        assertEquals(device.brightness, connected()!!.configuration!!.brightness)

        reconnect()
        // Reconnecting a paired device is expected to send the owner proof instead of pairing
        // again.
        assertTrue(device.received.any { it[1] == 0x0F.toByte() && it[2] == 4.toByte() }) // the owner proof

        device.epoch++ // the bond changed while the phone was away
        reconnect()
        // An epoch changed on the device is taken into the saved owner record on reconnect.
        assertEquals(device.epoch, saved().owner.epoch)
    }

    @Test
    fun aBondRecoveredByAnotherIdentityIsRefusedAndTheRecordAndSecretStay() {
        val paired = pair()
        val secret = BindingStore(application, 19).exportKey(paired.owner)!!
        val proof = device.recoveryProof
        // The device takes the recovery proof, then answers as another device (LinkProtocol.recoverBond refuses it).
        device.recoveryProof = BiFunction { s, c -> proof.apply(s, c).also { device.serial = "SN00-0000-0002-X" } }
        device.epoch++
        session.disconnect()
        until("disconnected") { connected() == null }
        device.received.clear()
        session.reconnect(saved())
        // Waits until the device has received a frame whose second and third bytes are 0x0F and 1
        // and the record has stopped connecting.
        until("refused") { device.received.any { it[1] == 0x0F.toByte() && it[2] == 1.toByte() } && session.avatarManager.states.value[paired.localRecordId]?.state?.connecting == false }
        // The failed reconnect is reported once: the Interrupted stage (UploadActionHandler kind 1).
        assertEquals(DeviceSetupState.Interrupted, session.state.value.stage)
        // The refusal leaves the owner record and its exported secret unchanged.
        assertEquals(paired.owner, saved().owner)
        assertArrayEquals(secret, BindingStore(application, 19).exportKey(saved().owner))
    }

    @Test
    fun settingsChangeOnTheDeviceAndInTheSavedRecord() {
        pair()
        val change = ViewModelFunctionReference(session, 9)
        // Each setting maps onto device fields read by the final assertion: LightScheme(2, 5, 99)
        // sets mode 2, palette 5 and colour 99 at index 2; ChangeFlag(false, 200) sets brightness
        // 200; ChangeFlag(true, 40) sets screen brightness 40; ChangeTimeout(5) sets interval 5.
        for (setting in listOf(LightScheme(2, 5, 99), ChangeFlag(false, 200), ChangeFlag(true, 40), ChangeTimeout(5))) {
            change.a(setting)
            idle()
        }
        assertEquals(listOf(2, 5, 99, 200, 40, 5), listOf(device.mode, device.palettes[2], device.colors[2], device.brightness, device.screenBrightness, device.interval))
        assertEquals(5, saved().configuration.interval)
    }

    @Test
    fun aNameTakesAtMostSeventeenBytes() {
        pair()
        // Surrounding spaces are trimmed, leaving the four-byte "Desk".
        session.renameDevice("  Desk ")
        assertEquals("Desk", saved().nickname)
        // Seven three-byte characters are 21 UTF-8 bytes, over the 17-byte limit, so the rename
        // fails and the nickname stays.
        session.renameDevice("书桌上的显示器")
        assertEquals(DeviceSetupState.RenameFailure, session.state.value.stage)
        assertEquals("Desk", saved().nickname)
    }

    @Test
    fun contentIsListedAndDeleted() {
        for (id in 1..3) device.contents.add(DisplayDevice.Content(id, ByteArray(100 * id), 0x100L + id, false, "c$id"))
        pair()
        val entries = connected()!!.entries
        assertEquals(listOf(1, 2, 3), entries.map { it.id })
        // entries[1] is content 2, so the device keeps contents 1 and 3.
        ViewModelFunctionReference(session, 14).a(entries[1])
        until("deleted") { connected()?.entries?.size == 2 }
        assertEquals(listOf(1, 3), device.contents.map { it.id })
    }

    @Test
    fun contentIsReordered() {
        for (id in 1..3) device.contents.add(DisplayDevice.Content(id, ByteArray(100 * id), 0x100L + id, false, "c$id"))
        pair()
        // Moves content 3 to the front, so both the connection's entries and the device read 3, 1,
        // 2.
        ReorderFunction(session).invoke(3, 0, connected()!!.entries)
        until("reordered") { connected()?.entries?.map { it.id } == listOf(3, 1, 2) }
        assertEquals(listOf(3, 1, 2), device.contents.map { it.id })
    }

    @Test
    fun powerGoesOffAndOn() {
        pair()
        session.runOnSession(saved()) { it.setPower(false) }
        // The device's power field is expected to read 2 when off and 0 when on, and the saved
        // configuration follows.
        until("off") { device.power == 2 && connected()?.isOff() == true }
        session.runOnSession(saved()) { it.setPower(true) }
        until("on") { device.power == 0 && connected()?.isOn() == true }
        assertEquals(0, saved().configuration.power)
    }

    @Test
    fun theLegacyStoresMigrateAndTheMigratedDeviceReconnects() {
        // A 16-byte secret of bytes 1 to 16 is given to the device and written to the legacy
        // recovery store as Base64.
        val secret = ByteArray(16) { (it + 1).toByte() }
        device.secret = secret.clone()
        val legacy = JSONObject().put("id", device.idHex().lowercase()).put("product", device.product).put("hardware", device.hardware)
            .put("serial", device.serial).put("epoch", device.epoch).put("firmware", device.firmware).put("address", device.address).put("nickname", "Desk")
        // Both legacy preference files are written before the session first loads, so its startup
        // migration reads them.
        application.getSharedPreferences("verified-firmware-devices-v1", 0).edit().putString("devices", JSONArray().put(legacy).toString()).commit()
        application.getSharedPreferences("bond-recovery-secrets-v1", 0).edit().putString(device.idHex(), Base64.encodeToString(secret, Base64.NO_WRAP)).commit()
        until("loaded") { session.initialized }
        assertEquals(listOf("Desk"), Tracker(application, 0).readRecords()!!.map { it.nickname })
        assertArrayEquals(secret, BindingStore(application, 19).exportKey(saved().owner))
        session.startScan()
        session.reconnect(saved())
        idle()
        assertTrue(device.received.any { it[1] == 0x0F.toByte() && it[2] == 4.toByte() })
    }

    @Test
    fun aRefusedPairingShowsWhatToDo() {
        device.pairingRefusal = 1
        until("loaded") { session.initialized }
        val found = ApiResponse(device.idHex(), device.product, device.hardware, device.serial, device.epoch, device.firmware, device.battery, device.flags, null)
        session.avatarManager.repository.add(SavedDevice(found, device.address, UUID.randomUUID(), null, null, null, Instant.now(), null, true, null, 0))
        session.startScan()
        session.reconnect(saved())
        // Waits until the device has received a frame with 0x0E as its second byte and no session
        // is active.
        until("refused") { device.received.any { it[1] == 0x0E.toByte() } && session.avatarManager.activeSession == null }
        assertEquals(DeviceSetupState.Reconnect, session.state.value.stage)
        // Retrying while the device still refuses ends in Error, with no bond on the device and
        // the record marked for recovery.
        ActionRunnable(session, 11).invoke() // the Reconnect page's retry
        until("failed") { session.state.value.stage == DeviceSetupState.Error }
        assertNull(device.boundIdentity)
        assertTrue(saved().recoveryPending)
    }

    /**
     * A getter, so each access reads the session's current media controller.
     */
    private val media get() = session.deps.mediaController

    /** An upload with its step, as the media page's upload starts it for the edit current on the media controller. */
    private fun upload(bytes: ByteArray, kind: TransferKind) {
        session.requestUpload(saved())
        // The edit is built as the media page holds it during an upload, marked as animation for
        // the Animation kind, and set as the controller's current edit so the RequestRefresher
        // step reports into it.
        val edit = ProductLiveMediaEdit(saved(), UUID.randomUUID(), ProductMediaPresentation(kind == TransferKind.Animation,
            ProcessingPhase.Uploading, null, 0.0, true, null, false, false, null, null, false, false))
        media.sessionState.value = edit
        val step = RequestRefresher(media, edit, media.sessionId, null)
        session.runOnSession(saved()) { it.uploadFile("c.jpg", ResourceFile(bytes, kind), step) }
    }

    /**
     * An upload counts as finished only after preparing ends and an outcome is set.
     */
    private fun uploaded() = connected()?.upload?.takeIf { !it.preparing && it.outcome != null }

    @Test
    fun anImageAndAnAnimationUploadWithProgressAndCompaction() {
        // Each of the upload tests sets the flag value 4 on the device before pairing.
        device.flags = device.flags or 4L
        pair()
        // 3000 bytes counting 0 to 255 and wrapping, so the stored copy can be compared byte for
        // byte.
        val image = ByteArray(3000) { it.toByte() }
        upload(image, TransferKind.Image)
        assertEquals(DeviceSetupState.Upload, session.state.value.stage)
        // The session then reads the device's list again.
        until("image") { device.contents.size == 1 && uploaded() != null && connected()!!.entries.size == 1 && connected()!!.operation == null }
        assertArrayEquals(image, device.contents[0].data)
        assertTrue(uploaded()!!.fraction >= 0.9)

        device.compacting = true
        upload(ByteArray(5000) { 7 }, TransferKind.Animation)
        // The step asks on the edit's page (Recovery "compaction"); its primary action lets the device compact.
        until("asked") { media.sessionState.value?.presentation?.recovery == "compaction" }
        media.proceed()
        until("animation") { device.contents.size == 2 }
        // The new animation is expected at index 0 of the device's list.
        assertTrue(device.contents[0].animation)

    }

    @Test
    fun aBusyDeviceRefusesTheUpload() {
        device.flags = device.flags or 4L
        pair()
        // One busy reply is enough for the upload to fail with Busy and store nothing.
        device.busyReplies = 1
        upload(ByteArray(3000) { it.toByte() }, TransferKind.Image)
        until("busy") { uploaded() != null }
        assertEquals(UploadFailure.Busy, (uploaded()!!.outcome as UploadFailed).reason)
        assertEquals(0, device.contents.size)
    }

    @Test
    fun aPayloadThatFailsItsCrcIsRefused() {
        device.flags = device.flags or 4L
        pair()
        // With noisy set, the payload is expected to fail its CRC on the device: the upload fails,
        // and failedSize records all 3000 bytes.
        bluetooth.noisy = true
        upload(ByteArray(3000) { it.toByte() }, TransferKind.Image)
        until("refused") { (uploaded()?.outcome as? UploadFailed)?.reason == UploadFailure.Failed }
        assertEquals(0, device.contents.size)
        assertEquals(3000L, device.failedSize)
    }

    @Test
    fun anAvatarIsSavedThenRestoredToTheDefault() {
        pair()
        val avatar = byteArrayOf(1, 2, 3)
        session.avatarManager.saveAvatar(saved(), avatar)
        assertArrayEquals(avatar, kotlinx.coroutines.runBlocking { session.avatarManager.readAvatar(saved()) })
        val id = saved().avatarIdentity
        // updateAvatar with no arguments restores the default: the avatar identity is cleared and
        // its stored data removed.
        session.updateAvatar()
        assertNull(saved().avatarIdentity)
        assertNull(session.avatarManager.avatarStore.read(id))
        assertEquals("头像已更新", session.state.value.transientMessage)
    }

    @Test
    fun unbindResetsTheDeviceAndForgetsItsRecordAndCredential() {
        val paired = pair()
        // Unbinding clears the device's bond and secret and removes both the saved record and its
        // exported key.
        session.unbind()
        until("unbound") { session.avatarManager.repository.devices().isEmpty() }
        assertNull(BindingStore(application, 19).exportKey(paired.owner))
        assertNull(device.secret)
        assertNull(device.boundIdentity)
    }
}
