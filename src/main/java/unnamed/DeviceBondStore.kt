/*
 * Keeps device records, pending-operation records and device transfers behind one class whose six
 * untyped slots mean different things depending on which constructor filled them. The Context form
 * reads saved device JSON and pending unbind, firmware and upload records from SharedPreferences,
 * checking each against the saved owner with the same device id. The link form frames transfer
 * start and query commands for a DeviceLink, then waits on replies with deadlines, polling,
 * progress and failure mapping. The period form rebuilds per-period timelines from candidate and
 * fallback ids. Each method casts the slots to the types it needs, so it only works on an instance
 * built by the matching constructor.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.media.MediaCrypto
import android.media.MediaFormat
import android.util.Base64
import android.view.Surface
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.time.Instant
import java.util.Locale
import java.util.Objects
import java.util.UUID
import java.util.regex.Pattern
import kotlin.coroutines.coroutineContext

/**
 * All six fields are typed Any? and cast at each use, so calling a method on an instance from the
 * wrong constructor fails with ClassCastException rather than at compile time.
 */
@Suppress("UNCHECKED_CAST")
class DeviceBondStore {
    /**
     * Holds a Context, a DeviceLink, codec info or a period depending on the constructor; getPrefs
     * and parseSavedDevice cast it to Context, and the transfer code casts it to DeviceLink.
     */
    @JvmField
    val context: Any?

    @JvmField
    var candidates: Any? = null

    /**
     * In the period form this is the cl2 that addPeriodTimeline reads, and updatePeriodTimelines
     * replaces it with each newly built result.
     */
    @JvmField
    var resolvedSelections: Any? = null

    @JvmField
    var fallback: Any? = null

    /**
     * In the link form this is a function returning the current time as a Number, in the same unit
     * as the stall and poll timeouts added to it.
     */
    @JvmField
    var clock: Any? = null

    /**
     * In the link form this is the MetricsRecorder that reportTiming and the received-observed
     * measurement write to.
     */
    @JvmField
    var logger: Any? = null

    /**
     * Context form: the remaining slots are filled with stores built from the same context.
     */
    constructor(context: Context) {
        this.context = context
        candidates = ProductPairingCandidateStore(context, 0)
        resolvedSelections = BleScanPermissionStore(context, 19)
        fallback = ProductFileStore(context, 0)
        clock = ProductFileStore(context, 1)
        logger = ProductFileStore(context, 2)
    }

    /**
     * Link form: the transfer methods read context as DeviceLink, candidates as BondSession, clock
     * as the time function and logger as MetricsRecorder.
     */
    constructor(
        link: DeviceLink,
        session: BondSession,
        events: DeviceEventSource,
        cache: DeviceStateCache,
        metrics: TransferMetrics,
    ) {
        // The clock is built here rather than passed in, so every wait in this form takes its time
        // from this ClockSource.
        val systemClock = ClockSource(27)
        this.context = link
        candidates = session
        resolvedSelections = events
        fallback = cache
        clock = systemClock
        logger = metrics
    }

    /**
     * Codec form: stores its six arguments in slot order, context through logger.
     */
    constructor(
        codecInfo: mz0?,
        mediaFormat: MediaFormat?,
        format: Format?,
        surface: Surface?,
        crypto: MediaCrypto?,
        permissions: BleScanPermissionStore?,
    ) {
        this.context = codecInfo
        candidates = mediaFormat
        resolvedSelections = format
        fallback = surface
        clock = crypto
        logger = permissions
    }

    /**
     * Period form: fallback, clock and logger stay null, and addPeriodTimeline returns early for a
     * null id, so only candidates affect the rebuilt timelines until those slots are set.
     */
    constructor(period: n53?) {
        this.context = period
        candidates = xk2.m
        resolvedSelections = cl2.o
    }

    /**
     * Same result as parseSavedDevice, including its exceptions.
     */
    fun parseOwner(json: JSONObject): ParsedOwner = parseSavedDevice(json)

    /** The transfer metrics as a function of a name, a size and a time. */
    val reportTiming: (Any?, Any?, Any?) -> Any?
        get() = { name, size, millis -> (logger as MetricsRecorder).record(name as String, size as Int, millis as Long) }

    /** The link must still be on the session the transfer to this device was started on. */
    fun checkAvailable(target: ProductOwnerContext) {
        // Unlike ensureAvailable, this compares the target's connection id with
        // link.readySessionId() rather than the session token, and does not check for coroutine
        // cancellation.
        val link = context as DeviceLink
        ensureProduct(link.isConnected() && link.readySessionId() == target.connectionId, ProductErrorCode.Unavailable)
    }

    /**
     * Needs the Context form; every pending-record loader reads its own named file through this.
     */
    fun getPrefs(name: String): SharedPreferences =
        (context as Context).getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * Builds a ParsedOwner from one saved device record, the avatar file and the stored recovery
     * secret, and throws on any required field that is missing or malformed.
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class, JSONException::class)
    fun parseSavedDevice(json: JSONObject): ParsedOwner {
        // Upper-casing comes before the check, so lowercase hex is accepted; an id of 32 zeros
        // passes the pattern but is rejected by the any check.
        val id = json.getString("id").uppercase(Locale.ROOT)
        require(Pattern.compile("[A-F0-9]{32}").matcher(id).matches() && id.any { it != '0' })
        val extension = json.optString("extension", "")
            .takeIf { it.isNotEmpty() }
            ?.let { Base64.decode(it, Base64.NO_WRAP) }
        // Stays 0 unless the decoded extension is at least 8 bytes and starts with the 4-byte tag,
        // for example when the field is absent, empty or too short.
        var capabilities = 0L
        if (extension != null && extension.size >= 8 && extension.take(4) == listOf<Byte>(76, 49, 1, 4)) {
            // Little-endian 32-bit capability mask after the 4-byte extension tag.
            for (index in 0..3) {
                // Masking with 0xff stops sign extension: byte -1 would otherwise set every upper
                // bit. Example: mask bytes 01 02 00 00 give 0x01 or (0x02 shl 8) = 513.
                capabilities = capabilities or ((extension[index + 4].toLong() and 0xffL) shl (index * 8))
            }
        }
        // getInt, getString and getLong throw JSONException when a field is missing, so these six
        // fields are required.
        val identity = ProductDeviceIdentity(
            id,
            json.getInt("product"),
            json.getInt("hardware"),
            json.getString("serial"),
            json.getLong("epoch"),
            json.getLong("firmware"),
            null,
            capabilities,
            null,
        )
        // A snapshot that fails to decode is dropped to null instead of failing the whole record.
        val snapshot = runCatching {
            json.optString("readSnapshot", "")
                .takeIf { it.isNotEmpty() }
                ?.let { decodeReadSnapshot(id, Base64.decode(it, Base64.NO_WRAP)) }
        }.getOrNull()
        // A missing or undecodable confirmed configuration falls back to the snapshot's
        // configuration, or null when there is no snapshot.
        val configuration = runCatching {
            json.optString("confirmedConfiguration", "")
                .takeIf { it.isNotEmpty() }
                ?.let { decodeDeviceConfiguration(Base64.decode(it, Base64.NO_WRAP)) }
        }.getOrNull() ?: snapshot?.configuration
        // The file name is used only if it matches the avatar pattern; the pattern allows no path
        // separators, so a name from the JSON cannot leave the per-device directory.
        val avatarJson = json.optJSONObject("deviceAvatar")
        val avatarName = avatarJson?.optString("fileName", "")
            ?.takeIf { Pattern.compile("avatar-v(?:0|[1-9][0-9]*)-[0-9a-f]{32}\\.png").matcher(it).matches() }
        // Hex of the SHA-256 digest of the id; %02x on a Byte prints two digits even for negative
        // bytes, giving 64 characters.
        val directoryName = MessageDigest.getInstance("SHA-256")
            .digest(id.toByteArray(um.b))
            .joinToString("") { "%02x".format(it) }
        val avatar = avatarName?.let {
            // Reads from noBackupFilesDir with an 8388608-byte limit; a missing file gives a null
            // avatar, while a bad path or size throws.
            readSafeFile((context as Context).noBackupFilesDir, "device-avatars/$directoryName/$it", 8388608)
        }
        // A missing or malformed UUID falls back to a name-based UUID built from the id, epoch and
        // serial, so the same legacy record gets the same generation on every load.
        val recordGeneration = avatarJson?.optString("recordGeneration", "")
            ?.let { generation -> runCatching { UUID.fromString(generation) }.getOrNull() }
            ?: UUID.nameUUIDFromBytes("legacy:$id:${identity.epoch}:${identity.serial}".toByteArray(um.a))
        // localNickname wins whenever the key is present, even if empty; an empty result becomes
        // null.
        val nickname = (
            if (json.has("localNickname")) json.getString("localNickname") else json.optString("nickname", "")
            ).takeIf { it.isNotEmpty() }
        val address = json.getString("address").uppercase(Locale.ROOT)
        val readings = snapshot?.entries
        // Zero, negative or absent timestamps give null.
        val lastSynced = json.optLong("lastSyncedAtEpochMillis", 0L)
            .takeIf { it > 0L }
            ?.let { Instant.ofEpochMilli(it) }
        val bondRecoveryRequired = json.optBoolean("bondRecoveryRequired", false)
        val owner = ProductOwner(
            identity,
            address,
            recordGeneration,
            nickname,
            configuration,
            readings,
            lastSynced,
            null,
            bondRecoveryRequired,
            null,
            129920,
        )
        // Runs after construction, so any inconsistency it rejects fails the whole parse.
        owner.validate()
        // Base64 text is stored under the device id; a stored secret must decode to exactly 16
        // bytes that are not all zero, or require throws.
        val secret = getPrefs("bond-recovery-secrets-v1").getString(id, null)
            ?.let { Base64.decode(it, Base64.NO_WRAP) }
        if (secret != null) {
            require(secret.size == 16 && secret.any { it != 0.toByte() })
        }
        return ParsedOwner(owner, avatar, secret)
    }

    /**
     * Returns device id to address group for every stored entry; one bad entry throws and fails
     * the whole load rather than being skipped.
     */
    @Throws(JSONException::class)
    fun loadPendingUnbinds(saved: ArrayList<ParsedOwner>): Map<String, DeviceAddressGroup> {
        val prefs = getPrefs("pending-device-unbind-v1")
        val all = prefs.all
        return all.entries.mapTo(ArrayList(all.size)) { entry ->
            val deviceId = entry.key
            // singleOrNull gives null both when no saved owner matches and when two share the id,
            // so duplicates also fail here.
            val match = requireNotNull(saved.singleOrNull { it.owner.device.id == deviceId }) {
                "Pending unbind has no matching saved Owner"
            }
            val owner = match.owner
            val expected = owner.device
            val value = entry.value
            // Non-string preference values are rejected.
            require(value is String)
            val json = JSONObject(value)
            val attemptId = json.readUnbindString("attemptId")
            // UUID.fromString throws on malformed text; its canonical form is then checked
            // together with the original by StringUtils.isValidUuid.
            require(StringUtils.isValidUuid(UUID.fromString(attemptId).toString(), attemptId))
            // The record must be schema 1, name the same device, match the owner's epoch, product,
            // hardware and serial, and the owner must not be in recovery.
            require(
                json.readUnbindLong("schema") == 1L &&
                    json.readUnbindString("deviceId") == deviceId &&
                    json.readUnbindLong("bindingEpoch") == expected.epoch &&
                    json.readUnbindLong("productId") == expected.product.toLong() &&
                    json.readUnbindLong("hardwareRevision") == expected.hardware.toLong() &&
                    json.readUnbindString("serialNumber") == expected.serial &&
                    !owner.recoveryPending,
            )
            val raw = json.getJSONArray("verifiedAddresses")
            val count = raw.length()
            val addresses = ArrayList<String>(count)
            for (index in 0 until count) {
                // Every address must be a JSON string; numbers or null throw.
                addresses.add(raw.get(index) as? String ?: error("Invalid unbind address"))
            }
            // valueOf throws IllegalArgumentException for an unknown stage name.
            val stage = UnbindStage.valueOf(json.readUnbindString("stage"))
            val transfer = DeviceAddressGroup(addresses, stage)
            transfer.validate()
            val outcomes = json.getJSONObject("cleanupOutcomes")
            // At most three cleanup outcomes, each keyed by one of the verified addresses and
            // holding a non-blank string.
            require(outcomes.length() <= 3)
            for (outcomeKey in outcomes.keys()) {
                require(
                    outcomeKey in transfer.addresses &&
                        (outcomes.get(outcomeKey) as? String)?.isBlank() == false,
                )
            }
            deviceId to transfer
        }.toMap()
    }

    /**
     * Like loadPendingUnbinds but with no schema field; the remaining fields are checked by
     * validate on the built intent.
     */
    @Throws(JSONException::class)
    fun loadPendingFirmware(saved: ArrayList<ParsedOwner>): ArrayList<ProductLegacyFirmwareIntent> {
        val prefs = getPrefs("pending-firmware-update-v1")
        val all = prefs.all
        return all.entries.mapTo(ArrayList(all.size)) { entry ->
            val deviceId = entry.key
            val match = requireNotNull(saved.singleOrNull { it.owner.device.id == deviceId }) {
                "Pending firmware has no matching saved Owner"
            }
            val owner = match.owner.device
            val value = entry.value
            require(value is String)
            val json = JSONObject(value)
            // Only the device id, epoch, product and hardware are compared with the saved owner;
            // the serial is not part of this check.
            require(
                json.readFirmwareString("deviceId") == deviceId &&
                    json.readFirmwareLong("bindingEpoch") == owner.epoch &&
                    json.readFirmwareLong("productId") == owner.product.toLong() &&
                    json.readFirmwareLong("hardwareRevision") == owner.hardware.toLong(),
            )
            ProductLegacyFirmwareIntent(
                owner,
                json.readFirmwareString("attemptId"),
                json.readFirmwareLong("sourceVersion"),
                json.readFirmwareLong("targetVersion"),
                json.readFirmwareString("approvalId"),
                json.readFirmwareString("sha256"),
                RequestPhase.valueOf(json.readFirmwareString("stage")),
            ).also { it.validate() }
        }
    }

    /**
     * Each entry becomes a FirmwareManifest named legacy-upload plus the attempt id, with its
     * earlier parts rebuilt from the before array.
     */
    @Throws(JSONException::class)
    fun loadPendingUploads(saved: ArrayList<ParsedOwner>): ArrayList<FirmwareManifest> {
        val prefs = getPrefs("pending-content-upload-v1")
        val all = prefs.all
        return all.entries.mapTo(ArrayList(all.size)) { entry ->
            val deviceId = entry.key
            val match = requireNotNull(saved.singleOrNull { it.owner.device.id == deviceId }) {
                "Pending upload has no matching saved Owner"
            }
            val value = entry.value
            require(value is String)
            val json = JSONObject(value)
            require(json.getLong("epoch") == match.owner.device.epoch)
            val attemptId = json.getString("attemptId")
            require(StringUtils.isValidUuid(UUID.fromString(attemptId).toString(), attemptId))
            val size = json.getLong("size")
            val theme = json.getInt("type")
            // size must be 1 to 1835008, so size.toInt() below cannot overflow; type must be 0 or
            // 1, and 1 becomes the boolean passed after the part list.
            require(size in 1L until 1835009L && theme >= 0 && theme < 2)
            val before = json.getJSONArray("before")
            // At most 170 earlier parts.
            require(before.length() <= 170)
            FirmwareManifest(
                match.owner.device,
                "legacy-upload-$attemptId",
                size.toInt(),
                json.getLong("crc"),
                List(before.length()) { index ->
                    val part = before.getJSONObject(index)
                    // A kind of 1 sets the flag with a null value, a kind above 1 is passed as the
                    // value, and 0 gives false and null; each part's size has the same 1..1835008
                    // range.
                    val kind = part.getInt("type")
                    require(kind in 0..0xff && part.getLong("size") in 1L until 1835009L)
                    ProductMediaEntry(
                        part.getInt("id"),
                        part.getLong("size"),
                        part.getLong("crc"),
                        kind == 1,
                        kind.takeIf { current -> current > 1 },
                        16,
                    )
                },
                theme == 1,
                null,
            ).also { it.validate() }
        }
    }

    /**
     * Checks availability and the payload limits, builds the start frame, then runs the transfer
     * continuation with shared state holders through the link.
     */
    suspend fun startTransfer(
        device: ProductOwnerContext,
        payload: ByteArray,
        crc: Long,
        kind: TransferKind,
        transferId: Long,
        onStatus: Function1<*, *>,
        onStarted: TransferCallback,
        onSent: TransferCallback,
        onFinished: TransferCallback,
    ): Any? {
        ensureAvailable(this, device)
        // The transfer kind must be allowed by the capability mask parsed from the saved
        // extension.
        ensureProduct(kind.isSupportedBy(device.owner.capabilities), ProductErrorCode.Unavailable)
        val length = payload.size
        val firmware = TransferKind.Firmware
        // transferId must be 1 to 2^32-1 and crc 0 to 2^32-1. Payload length must be 8194..266240
        // for firmware, otherwise 1..1835008; for example a 300000-byte firmware payload fails
        // requireFrame.
        val valid = if (transferId in 1L until 4294967296L && crc in 0L until 4294967296L) {
            length in (if (kind == firmware) 8194..266240 else 1..1835008)
        } else {
            false
        }
        requireFrame(valid)
        // The first byte is 5 for firmware and 1 otherwise; the last byte is 1 only for
        // animations.
        val header = byteArrayOf((if (kind == firmware) 5 else 1).toByte()) +
            encodeUInt32(transferId) +
            encodeUInt32(length.toLong()) +
            encodeUInt32(crc) +
            byteArrayOf((if (kind == TransferKind.Animation) 1 else 0).toByte())
        requireFrame(header.size <= 18)
        // Frames start with 0xA5 followed by the command byte.
        val frame = byteArrayOf(-91, 20) + header
        val startedAt = ((clock as () -> Any?)() as Number).toLong()
        // These holders are shared with the continuation and later read by awaitTransferStatus, so
        // the send time, observation flag and progress persist between steps.
        val sentAt = ValueHolder2()
        val observed = MutableFlag()
        val requestedAt = ValueHolder2()
        val progress = DoubleValue()
        val link = context as DeviceLink
        val block = FirmwareUpdateContinuation(
            onStarted::invoke,
            onFinished::invoke,
            frame,
            this,
            payload,
            startedAt,
            onSent::invoke,
            device,
            requestedAt,
            sentAt,
            kind,
            progress,
            transferId,
            observed,
            onStatus as Callback,
        )
        // The continuation runs inside link.runExclusive and its result is returned as is.
        return link.runExclusive { block.run(link) }
    }

    /**
     * A transfer's status wait as the transfers call it: BUSY is not refused, and the transfer's
     * status reader polls the device beside it.
     */
    suspend fun runTransferWithDefaults(
        kind: TransferKind,
        onCompacting: (Boolean) -> Any?,
        transferId: Long,
        observed: MutableFlag,
        payload: ByteArray,
        sentAt: ValueHolder2,
        device: ProductOwnerContext,
        onCompactingStatus: Function1<*, *>,
        progress: DoubleValue,
        onProgress: (Double) -> Any?,
        stallTimeout: Long,
        isDone: (CocStatus) -> Any?,
    ): CocStatus = awaitTransferStatusDefault(
        this, kind, onCompacting, transferId, observed, payload, sentAt, device, onCompactingStatus, progress,
        onProgress, stallTimeout, isDone, 0x1000,
    )

    /**
     * Adds the given timeline if timeline.b finds periodId.a; otherwise it reuses the timeline
     * stored for that id in the current resolvedSelections, if any.
     */
    fun addPeriodTimeline(builder: r6, periodId: v01?, timeline: p53) {
        if (periodId == null) return
        if (timeline.b(periodId.a) != -1) {
            builder.f(periodId, timeline)
            return
        }
        val known = (resolvedSelections as cl2).get(periodId) as p53?
        if (known != null) {
            builder.f(periodId, known)
        }
    }

    /**
     * Each call reads the previous resolvedSelections as a cl2 for lookups, then replaces it, so
     * updateSelections must leave a cl2 there before the next call.
     */
    fun updatePeriodTimelines(timeline: p53) {
        val builder = r6(4, 2)
        // With candidates, each is added, then fallback if it is not among them; without, clock,
        // logger and fallback are added with duplicates skipped.
        if (!(candidates as dl0).isEmpty()) {
            var index = 0
            while (index < (candidates as dl0).size) {
                addPeriodTimeline(builder, (candidates as dl0).get(index) as v01, timeline)
                index++
            }
            if (!(candidates as dl0).contains(fallback as v01?)) {
                addPeriodTimeline(builder, fallback as v01?, timeline)
            }
        } else {
            addPeriodTimeline(builder, clock as v01?, timeline)
            if (!Objects.equals(logger as v01?, clock as v01?)) {
                addPeriodTimeline(builder, logger as v01?, timeline)
            }
            if (!Objects.equals(fallback as v01?, clock as v01?) && !Objects.equals(fallback as v01?, logger as v01?)) {
                addPeriodTimeline(builder, fallback as v01?, timeline)
            }
        }
        // Replaced only after every addPeriodTimeline call, since those calls look up ids in the
        // old value.
        resolvedSelections = builder.a(true)
    }

    /** As a track selection's state: the selections its source resolved last. */
    fun updateSelections(snapshot: Any?) {
        // Stored without a type check; the next updatePeriodTimelines casts it to cl2.
        resolvedSelections = snapshot
    }

    companion object {
        /** The selection among the candidates that matches the given one, as the source finds it. */
        @JvmStatic
        fun selectMatch(source: SelectionSource, candidates: ConfigDefaults?, candidate: Selection?, context: SelectionContext?): Any? =
            source.select(candidates, candidate, context)

        /**
         * Returns the first queued period that matches the player's current position;
         * playingPeriod is considered only when the queue is empty.
         */
        @JvmStatic
        fun findPlayingPeriod(player: p80, queue: dl0, playingPeriod: v01?, period: n53): v01? {
            val timeline = player.j()
            val index = player.g()
            val periodUid = if (timeline.p()) null else timeline.l(index)
            // -1 unless both player.p() and timeline.p() are false.
            val adGroupIndex = if (!player.p() && !timeline.p()) {
                timeline.f(index, period, false).b(g93.C(player.h()) - period.e)
            } else {
                -1
            }
            for (position in 0 until queue.size) {
                val candidate = queue.get(position) as v01
                if (periodMatches(candidate, periodUid, player.p(), player.d(), player.e(), adGroupIndex)) {
                    return candidate
                }
            }
            if (queue.isEmpty() && playingPeriod != null &&
                periodMatches(playingPeriod, periodUid, player.p(), player.d(), player.e(), adGroupIndex)
            ) {
                return playingPeriod
            }
            return null
        }

        /**
         * A period matches when its uid matches and either the ad fields b and c equal the given
         * group and index, or, when not playingAd, b is -1 and e equals nextAdGroupIndex.
         */
        @JvmStatic
        fun periodMatches(
            periodId: v01,
            periodUid: Any?,
            playingAd: Boolean,
            adGroupIndex: Int,
            adIndex: Int,
            nextAdGroupIndex: Int,
        ): Boolean {
            if (periodId.a != periodUid) return false
            return playingAd && periodId.b == adGroupIndex && periodId.c == adIndex ||
                !playingAd && periodId.b == -1 && periodId.e == nextAdGroupIndex
        }

        /**
         * Accepts Int or Long values; a Double or String throws IllegalStateException, and a
         * missing field makes get throw JSONException.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun JSONObject.readFirmwareLong(field: String): Long = when (val value = get(field)) {
            is Int -> value.toLong()
            is Long -> value
            else -> throw IllegalStateException("Invalid firmware $field")
        }

        /**
         * Any non-string value, including a number, throws IllegalStateException.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun JSONObject.readFirmwareString(field: String): String = get(field) as? String
            ?: throw IllegalStateException("Invalid firmware $field")

        /**
         * Same rules as readFirmwareLong, with an unbind message.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun JSONObject.readUnbindLong(field: String): Long = when (val value = get(field)) {
            is Int -> value.toLong()
            is Long -> value
            else -> throw IllegalStateException("Invalid unbind $field")
        }

        /**
         * Same rules as readFirmwareString, with an unbind message.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun JSONObject.readUnbindString(field: String): String = get(field) as? String
            ?: throw IllegalStateException("Invalid unbind $field")

        /**
         * Throws the Unavailable product error when the link has dropped or the session token has
         * moved on from the device's connection id.
         */
        @JvmStatic
        suspend fun ensureAvailable(store: DeviceBondStore, device: ProductOwnerContext) {
            // Cancellation is checked first, then the link must be connected on the session the
            // transfer was started on.
            coroutineContext.ensureActive()
            ensureProduct(
                (store.context as DeviceLink).isConnected() &&
                    (store.candidates as BondSession).state.token == device.connectionId,
                ProductErrorCode.Unavailable,
            )
        }

        /**
         * Sends a frame of the flag byte and transfer id without waiting for a reply; availability
         * is checked on both sides of the write.
         */
        @JvmStatic
        suspend fun queryTransfer(store: DeviceBondStore, transferId: Long, device: ProductOwnerContext, flag: Int) {
            ensureAvailable(store, device)
            val link = store.context as DeviceLink
            val payload = byteArrayOf(flag.toByte()) + encodeUInt32(transferId)
            requireFrame(payload.size <= 18)
            val frame = byteArrayOf(-91, 20) + payload
            link.write(frame, null)
            ensureAvailable(store, device)
        }

        /**
         * Loops until isDone accepts a matching status, throwing on timeout, lost link, BUSY or
         * failure stages; reply arrival, polling and compaction all move the deadline.
         */
        @JvmStatic
        suspend fun awaitTransferStatus(
            store: DeviceBondStore,
            kind: TransferKind,
            onCompacting: (Boolean) -> Any?,
            transferId: Long,
            observed: MutableFlag,
            payload: ByteArray,
            sentAt: ValueHolder2,
            device: ProductOwnerContext,
            onCompactingStatus: Function1<*, *>,
            progress: DoubleValue,
            onProgress: (Double) -> Any?,
            stallTimeout: Long,
            rejectBusy: Boolean,
            poll: Boolean,
            pollInterval: Long,
            isDone: (CocStatus) -> Any?,
        ): CocStatus {
            // The deadline is a stall limit: it moves forward on progress or compaction, not a
            // fixed total time.
            val timeSource = store.clock as () -> Any?
            var deadline = (timeSource() as Number).toLong() + stallTimeout
            var nextPoll = (timeSource() as Number).toLong() + pollInterval
            var highestCount = 0
            while (true) {
                if ((timeSource() as Number).toLong() >= deadline) {
                    throw ProductException(ProductErrorCode.Timeout, null)
                }
                ensureAvailable(store, device)
                if (poll && (timeSource() as Number).toLong() >= nextPoll) {
                    queryTransfer(store, transferId, device, 0)
                    nextPoll = (timeSource() as Number).toLong() + pollInterval
                }
                // Without polling it waits in slices of at most 1000, capped by the deadline;
                // maxOf keeps the timeout at least 1 even once the deadline has passed.
                val waitTarget = if (poll) nextPoll else (timeSource() as Number).toLong() + 1000L
                val waitUntil = minOf(deadline, waitTarget)
                val remaining = waitUntil - (timeSource() as Number).toLong()
                // A timeout gives null and restarts the loop, which then checks the deadline and
                // poll time.
                val reply = withTimeoutOrNull(maxOf(1L, remaining), ReplyReceiveBlock(store, null, 11)) as ByteArray?
                    ?: continue
                ensureAvailable(store, device)
                val busy = TransferFailure.Busy
                val firmware = TransferKind.Firmware
                // A plain-text BUSY reply counts only when busy is rejected; firmware then gets
                // FirmwareBusyException, other kinds a Busy failure.
                if (rejectBusy && reply.contentEquals("BUSY".toByteArray(um.b))) {
                    if (kind == firmware) throw FirmwareBusyException()
                    throw TransferFailedException(busy)
                }
                // Firmware transfers may not see this reply. The answer from CompactingWaitBlock
                // is reported, sent as a one-byte frame with command 34, and the deadline becomes
                // 195000 if compacting or 8000 if not.
                if (reply.contentEquals("COMPACTING".toByteArray(um.b))) {
                    requireFrame(kind != firmware)
                    val compacting = coroutineScope(CompactingWaitBlock(store, onCompactingStatus, device, null)) as Boolean
                    ensureAvailable(store, device)
                    onCompacting(compacting)
                    val link = store.context as DeviceLink
                    val flag = byteArrayOf((if (compacting) 1 else 0).toByte())
                    requireFrame(flag.size <= 18)
                    link.write(byteArrayOf(-91, 34) + flag, null)
                    ensureAvailable(store, device)
                    val now = (timeSource() as Number).toLong()
                    nextPoll = (timeSource() as Number).toLong() + 1000L
                    // Compaction on the device can take much longer than a normal reply.
                    deadline = now + (if (compacting) 195000 else 8000)
                    continue
                }
                // Only replies starting with 165, 20 are parsed; any other reply is ignored.
                if (reply.size >= 2 && (reply[0].toInt() and 0xff) == 165 && (reply[1].toInt() and 0xff) == 20) {
                    val status = parseTransferStatus(reply)
                    val code = status.result
                    val count = status.received
                    val stage = status.stage
                    // Statuses for other transfer ids are ignored.
                    if (status.transferId == transferId) {
                        // Recorded once: the first time the full payload count shows at stage 4 to
                        // 6, the time since sentAt is logged as received-observed.
                        if (!observed.value && count == payload.size && stage in 4..6) {
                            val sentTime = sentAt.value as Long?
                            if (sentTime != null) {
                                val metrics = store.logger as MetricsRecorder
                                metrics.record(
                                    "received-observed",
                                    payload.size,
                                    (timeSource() as Number).toLong() - sentTime,
                                )
                            }
                            observed.value = true
                        }
                        // Only when busy is not rejected, a higher received count at stage 4
                        // resets the stall deadline.
                        if (!rejectBusy && stage == 4 && count > highestCount) {
                            deadline = (timeSource() as Number).toLong() + stallTimeout
                            highestCount = count
                        }
                        // Stage 7 is failure: codes 1, 8, 3 and 4 map to specific failures and
                        // others to Failed; firmware goes to FirmwareBusyException or
                        // throwFirmwareFailure.
                        if (stage == 7) {
                            if (kind != firmware) {
                                throw TransferFailedException(
                                    when (code) {
                                        1 -> busy
                                        8 -> TransferFailure.Cancelled
                                        3 -> TransferFailure.Directory
                                        4 -> TransferFailure.Space
                                        else -> TransferFailure.Failed
                                    },
                                )
                            }
                            if (rejectBusy) throw FirmwareBusyException()
                            throwFirmwareFailure(code)
                        }
                        if (rejectBusy && stage in 8..9) {
                            if (kind == firmware) throw FirmwareBusyException()
                            throw TransferFailedException(busy)
                        }
                        // Stages 0, 8 and 9 reaching here raise a Readback error.
                        ensureProduct(stage !in listOf(0, 8, 9), ProductErrorCode.Readback)
                        val length = payload.size
                        // No progress is reported for a nonzero code or a count above the length.
                        // Example: a 1000-byte non-firmware payload at stage 4 with 500 received
                        // gives 500 * 0.9 / 1000 = 0.45; stage 6 with all received and a nonzero
                        // checksum gives 0.95.
                        val fraction: Double? = if (length > 0 && count <= length && code == 0) {
                            if (kind != firmware) {
                                if (length in 1 until 1835009) {
                                    when (stage) {
                                        6 -> if (count == length && status.checksum != 0) 0.95 else null
                                        4, 5 -> count * 0.9 / length
                                        else -> null
                                    }
                                } else {
                                    null
                                }
                            } else if (length < 8194 || length >= 266241) {
                                null
                            } else if (stage == 6) {
                                if (kind.isComplete(status, transferId, length)) 0.95 else null
                            } else if (stage == 4 || stage == 5) {
                                count * 0.9 / length
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                        // Progress only rises; a lower fraction is neither stored nor reported.
                        if (fraction != null && fraction > progress.value) {
                            progress.value = fraction
                            onProgress(progress.value)
                        }
                        if (isDone(status) as Boolean) {
                            return status
                        }
                    }
                }
            }
        }

        /**
         * Bit 0x1000 turns off busy rejection, 0x2000 turns on polling, and 0x4000 picks a 1000
         * poll interval over 250; the 0x1000 passed by runTransferWithDefaults leaves polling off.
         */
        @JvmStatic
        suspend fun awaitTransferStatusDefault(
            store: DeviceBondStore,
            kind: TransferKind,
            onCompacting: (Boolean) -> Any?,
            transferId: Long,
            observed: MutableFlag,
            payload: ByteArray,
            sentAt: ValueHolder2,
            device: ProductOwnerContext,
            onCompactingStatus: Function1<*, *>,
            progress: DoubleValue,
            onProgress: (Double) -> Any?,
            stallTimeout: Long,
            isDone: (CocStatus) -> Any?,
            flags: Int,
        ): CocStatus = awaitTransferStatus(
            store,
            kind,
            onCompacting,
            transferId,
            observed,
            payload,
            sentAt,
            device,
            onCompactingStatus,
            progress,
            onProgress,
            stallTimeout,
            (flags and 0x1000) == 0,
            (flags and 0x2000) != 0,
            if ((flags and 0x4000) != 0) 1000L else 250L,
            isDone,
        )

        /**
         * Returns the file's bytes, or null if it does not exist; it throws if any path step is a
         * symbolic link, the path leaves the root, or the size is not 1 to length.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readSafeFile(
            file: File,
            relativePath: String,
            length: Int,
        ): ByteArray? {
            val root = file.canonicalFile
            val child = File(root, relativePath)
            // Only the given directory itself is checked here; steps below it are checked in the
            // loop.
            require(!Files.isSymbolicLink(file.toPath()))
            // The canonical and absolute paths are equal only when nothing in the path resolves
            // elsewhere, and the normalized path must stay under the root.
            require(
                child.canonicalFile == child.absoluteFile &&
                    child.toPath().normalize().startsWith(root.toPath()),
            )
            var current: File? = child
            while (current != null && current != root) {
                require(!Files.isSymbolicLink(current.toPath()))
                current = current.parentFile
            }
            if (!child.exists()) return null
            // Empty files and files over the limit are rejected before reading.
            require(child.isFile && child.length() in 1..length.toLong())
            // The size is checked again after reading, in case the file grew after the length
            // check.
            return child.readBytes().also { require(it.size <= length) }
        }
    }
}
