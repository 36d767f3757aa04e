/*
 * Runs a guarded device pairing flow: download re-pairs a device from a saved intent with repair
 * forced on, restore pairs a newly advertised device, and both end in completePairing, which adds
 * the device to the store and stores its key. The busy flag stops a second download or restore
 * from starting while one runs. Their finally blocks clear the flag and zero the loaded key.
 * Between suspending or outside calls the code repeats checkAvailability and verifyRequest, so the
 * intent saved in the tracker must keep matching the request. Fields are typed Any and cast to the
 * needed interface at each use.
 */
package unnamed

import android.content.Context
import java.io.IOException
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import org.json.JSONException

class SyncSession {
    /**
     * Set on entry to download and restore and cleared in their finally blocks, so it is false
     * again after a failure too.
     */
    var busy: Boolean = false
    val store: Any
    var cache: Any? = null
    var tracker: Any? = null
    var availability: Any? = null
    var api: Any? = null

    constructor(port: Int, baseBackoff: Float, store: ItemSource) {
        this.store = store
        cache = ScrollController(port)
        tracker = BackoffTimer(baseBackoff)
        availability = PortBinding(port)
    }

    constructor(
        store: ObservableList,
        cache: KeyCodec,
        tracker: Tracker,
        api: BleSessionOps,
        availability: AvailabilitySource<Boolean>
    ) {
        this.store = store
        this.cache = cache
        this.tracker = tracker
        this.api = api
        this.availability = availability
    }

    constructor(context: Context) {
        this.store = context
        val config = DefaultConfig
    }

    /**
     * Checks for coroutine cancellation first, then requires the availability source to report
     * true, with reason Unavailable otherwise.
     */
    suspend fun checkAvailability() {
        coroutineContext.ensureActive()
        ensure((availability as AvailabilitySource<*>).current() as Boolean, BusyReason.Unavailable)
    }

    suspend fun download(intent: RestorationIntent): PairedDevice {
        val api = this.api as BleSessionOps
        ensure(!busy, BusyReason.Busy)
        busy = true

        // Declared outside try so the finally block can zero whatever key was loaded; it stays
        // null if loading fails, and then fill is skipped.
        var key: ByteArray? = null
        try {
            checkAvailability()

            intent.validate()
            val identity = intent.identity
            verifyRequest(intent)
            val loaded = (cache as KeyCodec).loadKey(identity)
                ?: throw BusyException(BusyReason.Unavailable, null)
            key = loaded

            // The tracker now holds this copy, so every later verifyRequest must use repaired, not
            // the original intent, whose repair flag may be false.
            val repaired = RestorationIntent(
                profileId = intent.profileId,
                identity = identity,
                deviceAddress = intent.deviceAddress,
                repairRequested = true
            )
            (tracker as Tracker).storeAndFind(repaired)
            checkAvailability()
            verifyRequest(repaired)
            fetchAndVerify(this, repaired)

            // A recoverable connect failure falls back to bonding with the stored key.
            val connected = if (intent.repairRequested) {
                // Connect runs only when the original intent asked for repair. A recoverable
                // failure yields null and falls through to bonding; any other failure, including
                // cancellation, is rethrown.
                try {
                    api.connect(repaired.identity, true) { }
                } catch (e: Exception) {
                    checkAvailability()
                    verifyRequest(repaired)
                    if (e is CancellationException) throw e
                    if (!isRecoverable(e)) throw e
                    fetchAndVerify(this, repaired)
                    null
                }
            } else {
                null
            }

            val confirmed = connected ?: run {
                val bonded = api.bond(repaired.identity, loaded)
                val expected = repaired.identity
                // Bonding must return a rotated identity: same id, major, minor and descriptor,
                // with a different epoch. For example, expected epoch 3 and bonded epoch 4 passes,
                // while equal epochs fail with IdentityMismatch.
                val rotated = expected.isComplete() && bonded.isComplete() && expected.id == bonded.id &&
                        expected.major == bonded.major && expected.minor == bonded.minor &&
                        expected.descriptor == bonded.descriptor && expected.epoch != bonded.epoch
                ensure(rotated, BusyReason.IdentityMismatch)
                bonded
            }

            return completePairing(repaired, confirmed, loaded)
        } finally {
            // Wipe the key material once done.
            key?.fill(0)
            busy = false
        }
    }

    /**
     * Accepts the confirmed identity if it matches the intent's identity, or if repair was
     * requested and it is a rotation of it. On rotation, storeKey is first called with the
     * previous identity as its third argument. After the device is added and registered, storeKey
     * is called again with null and the tracker is cleared. verifyRequest is not repeated after
     * store.add, because the new entry's id would make it fail.
     */
    suspend fun completePairing(intent: RestorationIntent, confirmed: DeviceIdentity, key: ByteArray): PairedDevice {
        val cache = this.cache as KeyCodec
        val store = this.store as ObservableList

        checkAvailability()
        verifyRequest(intent)
        val current = intent.identity
        val rotated = current.isComplete() && confirmed.isComplete() && current.id == confirmed.id &&
                current.major == confirmed.major && current.minor == confirmed.minor &&
                current.descriptor == confirmed.descriptor && current.epoch != confirmed.epoch
        ensure(current.matches(confirmed) || intent.repairRequested && rotated, BusyReason.IdentityMismatch)
        if (rotated) {
            cache.storeKey(key, confirmed, current)
        }

        checkAvailability()
        verifyRequest(intent)
        val device = PairedDevice(
            confirmed,
            intent.deviceAddress,
            UUID.randomUUID(),
            displayName = confirmed.displayName
        )
        store.add(device)
        (api as BleSessionOps).register(device)

        checkAvailability()
        // Confirms the add took effect before the key is written for the confirmed identity.
        ensure(store.contains(device), BusyReason.Unavailable)
        cache.storeKey(key, confirmed, null)
        (tracker as Tracker).clear()
        // Returns the stored entry found by isSameAs rather than the local instance; first throws
        // if no item matches.
        return store.items.first { it.isSameAs(device) }
    }

    /**
     * Pairs an advertised device that is not yet stored. Id, major and minor must agree, the
     * advertised flags must have the bit of value 8 set, and no stored item may share the id. For
     * example, flags 9 passes and flags 7 fails.
     */
    suspend fun restore(identity: DeviceIdentity, advertised: DeviceIdentity, deviceAddress: String): PairedDevice {
        val tracker = this.tracker as Tracker
        val api = this.api as BleSessionOps
        ensure(!busy, BusyReason.Busy)
        busy = true

        var key: ByteArray? = null
        try {
            checkAvailability()

            val id = identity.id
            val sameDevice = id == advertised.id && identity.major == advertised.major &&
                    identity.minor == advertised.minor
            val allowed = sameDevice && (advertised.flags and 8L) != 0L &&
                    (store as ObservableList).items.none { it.identity.id == id }
            ensure(allowed, BusyReason.IdentityMismatch)

            val loaded = (cache as KeyCodec).loadKey(identity)
                ?: throw BusyException(BusyReason.Unavailable, null)
            key = loaded

            // Reuse the pending intent when it targets the same device.
            val previous = tracker.readDevice()?.apply { validate() }
            // A saved intent is reused, keeping its profileId and repair flag, when its identity
            // matches or is a rotation of the new one. Otherwise a random profileId is used and
            // repairRequested is false.
            val reused = previous?.takeIf {
                val earlier = it.identity
                earlier.matches(identity) ||
                        earlier.isComplete() && identity.isComplete() && earlier.id == id &&
                        earlier.major == identity.major && earlier.minor == identity.minor &&
                        earlier.descriptor == identity.descriptor && earlier.epoch != identity.epoch
            }
            val intent = RestorationIntent(
                profileId = reused?.profileId ?: UUID.randomUUID(),
                identity = identity,
                deviceAddress = deviceAddress,
                repairRequested = reused?.repairRequested == true
            )
            intent.validate()
            tracker.storeAndFind(intent)
            checkAvailability()
            verifyRequest(intent)

            // Records whether connect invoked its callback before failing; this value feeds the
            // classification below.
            var callbackFired = false
            val connected = try {
                api.connect(identity, intent.repairRequested) { callbackFired = true }
            } catch (e: Exception) {
                checkAvailability()
                verifyRequest(intent)
                if (e is CancellationException) throw e
                // Cancellation has already been rethrown unchanged. A classified failure is
                // wrapped in SessionFailure together with the intent, while FailureKind.None
                // rethrows the original exception.
                val kind = FailureKind.classify(
                    true,
                    false,
                    intent.repairRequested,
                    false,
                    isRecoverable(e),
                    callbackFired
                )
                if (kind != FailureKind.None) throw SessionFailure(intent, kind, e)
                throw e
            }

            return completePairing(intent, connected, loaded)
        } finally {
            key?.fill(0)
            busy = false
        }
    }

    @Throws(IOException::class, JSONException::class)
    fun verifyRequest(intent: RestorationIntent) {
        val current = (tracker as Tracker).readDevice()
        val identity = intent.identity
        val matches = if (current != null &&
            current.profileId == intent.profileId &&
            current.identity.matches(identity) &&
            current.deviceAddress == intent.deviceAddress &&
            current.repairRequested == intent.repairRequested
        ) {
            (store as ObservableList).items.none { it.identity.id == identity.id }
        } else {
            false
        }
        ensure(matches, BusyReason.Unavailable)
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        suspend fun fetchAndVerify(
            session: SyncSession,
            intent: RestorationIntent
        ) {
            // Reads the remote device by address, then rechecks availability and the tracker
            // before comparing id, major and minor with the intent. It also requires the flags bit
            // of value 8, the same test restore applies to the advertised identity.
            val remote = (session.api as BleSessionOps).queryDevice(intent.deviceAddress)
            session.checkAvailability()

            // Verify the request again after the read.
            session.verifyRequest(intent)

            val expected = intent.identity
            val ok = expected.id == remote.id && expected.major == remote.major && expected.minor == remote.minor &&
                    (remote.flags and 8L) != 0L
            ensure(ok, BusyReason.IdentityMismatch)
        }
    }
}
