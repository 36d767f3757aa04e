/*
 * Runs one device's command session over a SocketConnection: it keeps the owner context, sends
 * request frames that start with 0xA5 and a command byte, and checks each reply byte by byte
 * before building result objects. establishSession or confirmPending must run first, since most
 * commands begin with requireSession. checkSession runs before and after each exchange, so a
 * command fails with Unavailable if the transport stops being usable or the context changes while
 * it waits. State frames enter through deliverState or confirmPending, and applyState records
 * them, counts them and publishes them. clearSession retires the transport and drops the contexts,
 * lastState and the flow values.
 */
package unnamed

import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import java.nio.charset.CodingErrorAction
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.StateFlow

class SessionController(
    notify: GattConnection,
    scope: TransportScope,
    internal val deviceId: UUID
) {
    /**
     * The callback given to the transport holds this controller. clearSession retires this
     * transport and never replaces it, so the field stays the same for the controller's whole
     * life.
     */
    @JvmField val transport: SocketConnection = SocketConnection(
        notify, scope, SessionCallback(17, this)
    )

    /**
     * Established context. pendingSession is set only by confirmPending while no session is
     * established, and establishSession clears it. Most reads take currentSession first and fall
     * back to pendingSession.
     */
    private var currentSession: ProductOwnerContext? = null
    private var pendingSession: ProductOwnerContext? = null
    /**
     * lastState holds the newest applied state. stateVersion counts applied states. activeVersion
     * holds the stateVersion of the latest state whose status was nonzero.
     */
    @JvmField internal var lastState: ChannelState2? = null
    internal var stateVersion: Long = 0
    @JvmField internal var activeVersion: Long = 0
    /**
     * Starts at 1 and is never reset here, not even by clearSession. Once 65535 numbers have been
     * handed out, every sequenced command fails with Unavailable.
     */
    private var sequence: Int = 1

    private val stateFlow = StateFlows.mutable(null)
    private val versionFlow = StateFlows.mutable(0L)
    val versionView = teardownWatcher(versionFlow)
    private val sessionFlow = StateFlows.mutable(null)
    val sessionView = teardownWatcher(sessionFlow)
    /**
     * applyState calls this with the context and the state, after both flows have been updated.
     */
    private val eventDispatcher: (Any?, Any?) -> Any? = DispatchFunction(3, 0.toByte())

    fun establishSession(
        owner: ApiResponse,
        previousOwner: ApiResponse?
    ) {
        // Checks run in order: transport usable, then a valid owner that agrees with
        // previousOwner, then agreement with any existing context. This means re-establishing with
        // the same owner keeps lastState.
        Checks.ensure(transport.isUsable, ErrorCode.Unavailable)
        Checks.ensure(
            owner.isValid() && (previousOwner == null || previousOwner.sameOwner(owner)),
            ErrorCode.IdentityMismatch
        )
        val previous = currentSession ?: pendingSession
        Checks.ensure(
            previous == null || previous.owner.sameOwner(owner),
            ErrorCode.IdentityMismatch
        )
        currentSession = ProductOwnerContext(
            owner,
            transport.connectionId,
            deviceId
        )
        pendingSession = null
        sessionFlow.update(null, owner)
    }

    /**
     * Accepts a pending session only when none is established, when the frame's connection is the
     * live one, and when the state status is 2. The state is then applied at once, so observers
     * see it before establishSession runs.
     */
    fun confirmPending(pending: PendingSession) {
        val state = pending.state
        val connectionId = pending.connectionId
        val owner = pending.owner
        Checks.ensure(
            transport.isUsable &&
                    connectionId == transport.connectionId &&
                    currentSession == null,
            ErrorCode.Unavailable
        )
        Checks.ensure(owner.isValid() && state.status == 2, ErrorCode.IdentityMismatch)
        val previous = pendingSession
        Checks.ensure(
            previous == null || previous.owner.sameOwner(owner),
            ErrorCode.IdentityMismatch
        )
        val context = ProductOwnerContext(owner, connectionId, deviceId)
        pendingSession = context
        applyState(context, state)
    }

    // ── Session ──

    suspend fun pairSession(): ChannelState2 {
        val session = requireSession()
        // Bonding with a session already open also replaces currentSession with the fresh reply
        // (see the end of requestSession). The owner check on the next lines then compares the
        // captured context against that reply.
        val r = requestSession(true)
        checkSession(session)
        Checks.ensure(session.owner.sameOwner(r), ErrorCode.IdentityMismatch)
        val key = requestKey()
        Checks.ensure(key.status == 0, ErrorCode.Unavailable)
        return key
    }

    suspend fun requestSession(bond: Boolean): ApiResponse {
        checkSession(null)
        val operation = currentSession
        // bond true sends A5 10 01 02 and false sends A5 10 00, because the inner if only runs
        // when bond is false.
        val b = if (bond) byteArrayOf(1, 2) else byteArrayOf(if (bond) 1 else 0)

        Checks.expect(b.size <= 18)
        val raw = transport.exchange(
            byteArrayOf(-91, 16) + b,
            ReadCallback(20, this)
        )
        Checks.expect(
            raw.size >= 3 &&
                    (raw[0].toInt() and 0xFF) == 0xA5 &&
                    (raw[1].toInt() and 0xFF) == 0x10
        )
        // A nonzero status byte must come in a bare 3-byte reply, which throwStatus turns into an
        // error.
        if ((raw[2].toInt() and 0xFF) != 0) {
            Checks.expect(raw.size == 3)
            Checks.throwStatus(raw[2].toInt() and 0xFF)
        }
        // Byte 56 gives the length of a variable part, and trailing metadata starts after it. For
        // example, raw[56] = 5 puts the metadata at 62 until the end, so a 92-byte reply carries
        // 30 metadata bytes.
        Checks.expect(
            raw.size in 57..96 &&
                    (raw[3].toInt() and 0xFF) == 1 &&
                    (raw[56].toInt() and 0xFF) <= 17 &&
                    raw.size >= 57 + (raw[56].toInt() and 0xFF)
        )
        val ownerId = raw.copyOfRange(10, 26)
        val bondId = raw.copyOfRange(26, 42)
        val gattCapabilities = Checks.readUInt16(4, raw)
        val gattCapacity = Checks.readUInt16(6, raw)
        Checks.expect(
            gattCapabilities == 1 &&
                    gattCapacity != 0 &&
                    ownerId.any { it != 0.toByte() }
        )
        // An all-zero name field means no product name is set.
        val productName = bondId.takeUnless { part ->
            part.all { it == 0.toByte() }
        }?.let { name ->
            Checks.expect(name.all { it in 32..126 })
            String(name, Encodings.printable)
        }

        // This can be empty, when the reply ends right at 57 + length.
        val metadataRaw = raw.copyOfRange(57 + (raw[56].toInt() and 0xFF), raw.size)
        // Only 30- or 38-byte metadata can carry telemetry. Its first 8 bytes are skipped, which
        // leaves 22 bytes with magic B T 1 18, or 30 bytes with B T 2 26.
        val telemetry: SensorTelemetry? = when {
            metadataRaw.size != 30 && metadataRaw.size != 38 -> null
            else -> {
                val tele = metadataRaw.copyOfRange(8, metadataRaw.size)
                val metadataRevMatches =
                    tele.size == 22 &&
                            tele.take(4) == listOf<Byte>('B'.code.toByte(), 'T'.code.toByte(), 1, 18)
                val metadataRev2Matches =
                    tele.size == 30 &&
                            tele.take(4) == listOf<Byte>('B'.code.toByte(), 'T'.code.toByte(), 2, 26)
                // Only bits 0 and 1 of byte 20 may be set. Bit 0 turns on the range checks below,
                // and any failed check yields null telemetry rather than an error.
                val flags = tele[20].toInt()
                val activation = (flags and 1) != 0
                when {
                    !(metadataRevMatches || metadataRev2Matches) ||
                            (tele[18].toInt() and 0xFF) > 2 ||
                            (tele[19].toInt() and 0xFF) > 3 ||
                            (flags and 0xFC) != 0 ||
                            (tele[21].toInt() and 0xFF) > 1 -> null

                    activation && Checks.readUInt16(4, tele) >= 1024 -> null
                    activation && Checks.readUInt16(6, tele) !in 2500..4350 -> null
                    activation && Checks.readUInt16(8, tele) !in 2500..4350 -> null
                    else -> SensorTelemetry(
                        Checks.readUInt16(4, tele),
                        Checks.readUInt16(6, tele),
                        Checks.readUInt16(8, tele),
                        Checks.readUInt32(10, tele),
                        Checks.readUInt32(14, tele),
                        tele[18].toInt() and 0xFF,
                        tele[19].toInt() and 0xFF,
                        activation,
                        (flags and 2) != 0,
                        (tele[21].toInt() and 0xFF) != 0,
                        if (metadataRev2Matches) Checks.readUInt32(22, tele) else null,
                        if (metadataRev2Matches) Checks.readUInt32(26, tele).toInt() else null
                    )
                }
            }
        }

        val phoneRandomMagic = listOf<Byte>('L'.code.toByte(), '1'.code.toByte(), 1, 4)
        // The 8-byte prefix ahead of the telemetry must start with L 1 1 4. Only then is the
        // masked uint32 at offset 4 kept and telemetry reported; otherwise they become 0 and null.
        val hasPhoneRandom = (metadataRaw.size == 8 || telemetry != null) &&
                metadataRaw.take(4) == phoneRandomMagic
        // The owner id is hex-encoded in upper case, so 16 bytes give 32 characters. Byte 9 is
        // kept only if it is at most 100; otherwise it becomes null.
        val info = ApiResponse(
            ownerId.joinToString("") { "%02X".format(it) },
            gattCapabilities,
            gattCapacity,
            productName,
            Checks.readUInt32(52, raw),
            Checks.readUInt32(48, raw),
            (raw[9].toInt() and 0xFF).takeIf { it <= 100 },
            if (hasPhoneRandom) Checks.readUInt32(4, metadataRaw) and 0x3FF0FFL else 0L,
            if (hasPhoneRandom) telemetry else null
        )
        checkSession(operation)
        // A bonding call made with an established session re-checks the owner. It then rebuilds
        // the context from the new reply, keeping the connection and session ids, and publishes
        // the reply.
        if (operation != null && bond) {
            Checks.ensure(operation.owner.sameOwner(info), ErrorCode.IdentityMismatch)
            currentSession = ProductOwnerContext(info, operation.connectionId, operation.sessionId)
            sessionFlow.update(null, info)
        }
        return info
    }

    suspend fun requestKey(): ChannelState2 {
        checkSession(null)
        // The context is captured before the exchange. It must be unchanged afterwards, unless
        // there was none.
        val session = currentSession ?: pendingSession
        val raw = transport.exchange(byteArrayOf(-91, 33), ReadCallback(19, this))
        checkSession(null)
        Checks.ensure(
            session == null || session.matches(currentSession ?: pendingSession),
            ErrorCode.Unavailable
        )
        // A bare 3-byte A5 21 reply is a status error. Any other reply goes on to be decoded.
        if (raw.size == 3 && hasHeader(33, raw)) {
            Checks.throwStatus(raw[2].toInt() and 0xFF)
        }
        // With a context present, a state already applied wins and the reply bytes are ignored.
        // Only without a session or a state is the reply decoded.
        return if (session != null) lastState ?: keyContext(raw) else keyContext(raw)
    }

    suspend fun readCounter(): Long {
        val session = requireSession()
        checkSession(session)
        val raw = transport.exchange(byteArrayOf(-91, 12), ReadCallback(25, this))
        checkSession(session)
        // The reply must be exactly 7 bytes with status 0 at index 2, and the value is the uint32
        // at index 3.
        Checks.expect(
            raw.size == 7 && (raw[2].toInt() and 0xFF) == 0
        )
        return Checks.readUInt32(3, raw)
    }

    suspend fun listDevices(): List<ProductMediaEntry> {
        val session = requireSession()
        checkSession(session)
        // Without flag bit 0 the whole list arrives in a single frame.
        if ((session.owner.flags and 0x1L) == 0L) {
            val raw = transport.requestWithTimeout()
            // Single-frame layout: byte 0 must be 0, then a uint16 count, then count records of 40
            // bytes each. For example, count 2 requires 83 bytes, and the second record's name
            // length is at byte 54 with the name from byte 55.
            Checks.expect(raw.size >= 3 && (raw[0].toInt() and 0xFF) == 0)
            val count = Checks.readUInt16(1, raw)
            Checks.expect(count <= 12 && raw.size == 3 + count * 40)
            val entries = List(count) { index ->
                val offset = index * 40
                val nameLength = raw[offset + 14].toInt() and 0xFF
                Checks.expect(nameLength <= 28)
                val name = try {
                    // The decoder reports malformed or unmappable bytes instead of replacing them.
                    // Any such name fails the whole list with InvalidFrame.
                    Encodings.names.newDecoder()
                        .onMalformedInput(CodingErrorAction.REPORT)
                        .onUnmappableCharacter(CodingErrorAction.REPORT)
                        .decode(ByteBuffer.wrap(raw, offset + 15, nameLength))
                        .toString()
                } catch (e: CharacterCodingException) {
                    throw DeviceConnectException(ErrorCode.InvalidFrame, null)
                }
                val slot = raw[offset + 13].toInt() and 0xFF
                ProductMediaEntry(
                    Checks.readUInt16(offset + 3, raw),
                    Checks.readUInt32(offset + 5, raw),
                    Checks.readUInt32(offset + 9, raw),
                    slot == 1, name, slot
                )
            }
            // Duplicate ids reject the whole list.
            Checks.expect(entries.map { it.id }.toSet().size == entries.size)
            checkSession(session)
            return entries
        }

        // A rejection with code 5 restarts the whole listing, up to three attempts.
        repeat(3) {
            // Each attempt starts from an empty list and a zero snapshot.
            val entries = mutableListOf<ProductMediaEntry>()
            var snapshot = 0L
            var expectedCount: Int? = null
            try {
                while (true) {
                    checkSession(session)
                    val sequence = nextSequence()
                    val offset = entries.size
                    val offsetLimit = 1L shl 32
                    // A nonzero snapshot is required once the offset is past 0, and the offset
                    // must stay below 171.
                    Checks.expect(sequence in 1..65535 && snapshot in 0..<offsetLimit && offset in 0..<171 && (snapshot != 0L || offset == 0))
                    // Payload is sequence (2 bytes), snapshot (4), offset (2) and a final 6, so 8
                    // + 1 = 9 bytes.
                    val payload = Checks.uint16(sequence) +
                            Checks.uint32(snapshot) +
                            Checks.uint16(offset) +
                            byteArrayOf(6)
                    Checks.expect(payload.size <= 18)
                    val raw = transport.exchange(
                        byteArrayOf(-91, 17) + payload,
                        HeaderMatcher(this, 17, sequence)
                    )
                    checkSession(session)
                    val page = parsePlaylistPage(sequence, raw)
                    // Each page must continue at the requested offset. After the first page, it
                    // must also repeat the same snapshot and total.
                    Checks.expect(
                        page.offset == offset && (snapshot == 0L || snapshot == page.snapshot) &&
                                (expectedCount == null || expectedCount == page.total)
                    )
                    snapshot = page.snapshot
                    expectedCount = page.total
                    @Suppress("UNCHECKED_CAST")
                    entries += page.entries as List<ProductMediaEntry>
                    Checks.expect(entries.map { it.id }.toSet().size == entries.size)
                    if (!page.more) {
                        // The last page must leave exactly the announced total collected.
                        Checks.expect(entries.size == page.total)
                        return entries.toList()
                    }
                }
            } catch (retry: DeviceConnectException) {
                // Any error other than Rejected with code 5 ends the listing at once. Three code-5
                // rejections in a row end in Readback.
                if (retry.reason != ErrorCode.Rejected ||
                    retry.errorCode != 5
                ) {
                    throw retry
                }
            }
        }
        throw DeviceConnectException(ErrorCode.Readback, null)
    }

    suspend fun readDeviceInfo(): Entry {
        val session = requireSession()
        checkSession(session)
        val gattCapabilities = (session.owner.flags and 0x2L)
        // Requires bit 1 of the owner's flags.
        Checks.ensure(gattCapabilities != 0L, ErrorCode.Unavailable)

        val sequence = nextSequence()
        val payload = Checks.uint16(sequence)
        Checks.expect(payload.size <= 18)
        val raw = transport.exchange(
            byteArrayOf(-91, 18) + payload,
            HeaderMatcher(this, 18, sequence)
        )
        checkSession(session)
        Checks.expect(
            raw.size >= 3 &&
                    (raw[0].toInt() and 0xFF) == 0xA5 &&
                    (raw[1].toInt() and 0xFF) == 0x12
        )
        // A bare 3-byte reply with status 2 is accepted without the echoed sequence.
        if (raw.size == 3 && (raw[2].toInt() and 0xFF) == 2) {
            Checks.throwStatus(2)
        }
        // Other replies echo the request's sequence at bytes 3 and 4.
        Checks.expect(raw.size >= 5 && sequence > 0 && Checks.readUInt16(3, raw) == sequence)
        val status = raw[2].toInt() and 0xFF
        if (status != 0) {
            Checks.expect(raw.size == 5 && status <= 7)
            Checks.throwStatus(raw[2].toInt() and 0xFF)
        }
        Checks.expect(raw.size == 24)
        val headerSize = Checks.readUInt16(5, raw)
        val maxRecord = Checks.readUInt16(7, raw)
        // A 24-bit little-endian value from bytes 21 to 23. For example, bytes 10 00 01 give
        // 0x010010, which is 65552.
        val maxRecords = (raw[21].toInt() and 0xFF) or
                ((raw[22].toInt() and 0xFF) shl 8) or
                ((raw[23].toInt() and 0xFF) shl 16)
        Checks.expect(maxRecord > 0 && headerSize <= maxRecord && maxRecords > 0)
        return Entry(
            headerSize,
            maxRecord,
            Checks.readUInt32(9, raw),
            Checks.readUInt32(13, raw),
            Checks.readUInt32(17, raw),
            maxRecords
        )
    }

    suspend fun readStatus(): ProductUploadError {
        val session = requireSession()
        checkSession(session)
        val sequence = nextSequence()
        val payload = Checks.uint16(sequence)
        Checks.expect(payload.size <= 18)
        val raw = transport.exchange(
            byteArrayOf(-91, 19) + payload,
            HeaderMatcher(this, 19, sequence)
        )
        checkSession(session)
        // Only a success reply of exactly 18 bytes is accepted, and the byte at 9 must be at most
        // 12.
        Checks.expect(
            raw.size == 18 &&
                    (raw[0].toInt() and 0xFF) == 0xA5 &&
                    (raw[1].toInt() and 0xFF) == 0x13 &&
                    (raw[2].toInt() and 0xFF) == 0 &&
                    sequence > 0 &&
                    Checks.readUInt16(3, raw) == sequence &&
                    (raw[9].toInt() and 0xFF) <= 12
        )
        return ProductUploadError(
            raw[9].toInt() and 0xFF,
            Checks.readUInt32(5, raw),
            Checks.readUInt32(10, raw),
            Checks.readUInt32(14, raw)
        )
    }

    fun clearSession() {
        // The transport is retired with Unavailable before the contexts are dropped. The sequence
        // and version counters keep their values.
        transport.retire(DeviceConnectException(ErrorCode.Unavailable, null))
        currentSession = null
        pendingSession = null
        lastState = null
        stateFlow.setValue(null)
        sessionFlow.setValue(null)
    }

    // ── Internal helpers ──

    fun nextSequence(): Int {
        Checks.ensure(sequence <= 0xFFFF, ErrorCode.Unavailable)
        return sequence++
    }
    fun requireSession(): ProductOwnerContext =
        currentSession ?: throw DeviceConnectException(ErrorCode.Unavailable, null)

    suspend fun checkSession(expected: ProductOwnerContext?) {
        // Cancellation of the calling coroutine throws here, before any session check.
        ensureActive(coroutineContext)
        val ok = transport.isUsable &&
                (expected == null || expected.matches(currentSession))
        Checks.ensure(ok, ErrorCode.Unavailable)
    }

    /**
     * lastState and both counters are set before the flows are updated, so collectors reading them
     * see the new values. The dispatcher is called last.
     */
    fun applyState(session: ProductOwnerContext, state: ChannelState2) {
        lastState = state
        stateVersion++
        if (state.status != 0) activeVersion = stateVersion
        stateFlow.update(null, state)
        versionFlow.update(null, stateVersion)
        eventDispatcher.invoke(session, state)
    }

    suspend fun sendRaw(data: ByteArray) {
        val session = requireSession()
        checkSession(session)
        // No reply check is made. The only guard is that the session survives the exchange.
        transport.exchange(data, null)
        checkSession(session)
    }

    /** A state frame of the device on this controller's connection applies to its current context. */
    fun deliverState(connectionId: UUID, state: ChannelState2) {
        // States are ignored while no context exists or when they come from another connection.
        val session = currentSession ?: pendingSession ?: return
        if (session.connectionId == connectionId) applyState(session, state)
    }

    fun keyContext(raw: ByteArray): ChannelState2 = ChannelState2.decode(raw)

    // ── The controller under the names the product session calls it by ──

    /** The owner context of the established session. */
    val owner: ProductOwnerContext? get() = currentSession

    /** The last state the device reported, and how many it reported so far. */
    val config: ChannelState2? get() = lastState
    /**
     * Both version and latestVersion return stateVersion.
     */
    val version: Long get() = stateVersion
    val latestVersion: Long get() = stateVersion

    /** The command connection. */
    val link: SocketConnection get() = transport

    /** The device states it applies, as observers read them. */
    val flow: StateFlow<Any?> get() = stateFlow

    /** Reads the device's state afresh. */
    suspend fun awaitReady(): ChannelState2 = requestKey()

    /** Reads the device's content list afresh. */
    suspend fun reload(): List<ProductMediaEntry> = listDevices()

    fun disconnect() = clearSession()

    /** A command's readback of the device's state (requestKey), as a frame calls it with its continuation. */
    fun awaitResponse(continuation: Any?): Any? =
        suspend { requestKey() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<ChannelState2>)

    /** The device's state after a command, asked for afresh and decoded. */
    fun awaitNextResponse(continuation: Any?): Any? =
        suspend {
            // Unlike requestKey, this path makes no session checks and never returns lastState: it
            // always decodes the reply.
            val raw = transport.exchange(byteArrayOf(-91, 33), ReadCallback(19, this))
            if (raw.size == 3 && hasHeader(33, raw)) Checks.throwStatus(raw[2].toInt() and 0xFF)
            keyContext(raw)
        }.startCoroutineUninterceptedOrReturn(continuation as Continuation<ChannelState2>)

    companion object {
        // Checks only the 0xA5 marker and the command byte. Any length of 2 or more passes.
        @JvmStatic
        fun hasHeader(cmd: Int, raw: ByteArray): Boolean =
            raw.size >= 2 &&
                    (raw[0].toInt() and 0xFF) == 0xA5 &&
                    (raw[1].toInt() and 0xFF) == cmd
    }
}
