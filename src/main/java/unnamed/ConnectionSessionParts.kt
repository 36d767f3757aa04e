// ConnectionSession's parts: no caller in the app creates its two bodies, so the session, device,
// credential and endpoint they run on are interfaces with the members the bodies call; the blocks
// they build hand on to them, and the compiled-form calls (with the continuation) run the suspend
// members under that continuation.

package unnamed

import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withTimeout

/** The device a session runs on, as the link connects to it. */
interface SessionDevice {
    val id: String
}

/** A device's active session: its device, the body it runs on an endpoint, and what runs when that fails. */
interface ActiveSession {
    val device: SessionDevice

    suspend fun run(session: Session2, deviceId: UUID, credential: Credential): Any?

    suspend fun fallback(error: Throwable?): Any?

    /** Waits, over the link, until the device's session on endpoint reaches targetId. */
    suspend fun await(link: DeviceLink, deviceId: UUID, endpoint: Endpoint, session: Session2, targetId: UUID): Any?
}

/** A credential and the endpoint it opens sessions on. */
interface Credential {
    val endpoint: Endpoint
}

/** Where a session runs: one at a time when exclusive, within timeoutMs, falling back on failure. */
interface Endpoint {
    suspend fun runSession(exclusive: Boolean, timeoutMs: Long, block: suspend () -> Any?, fallback: suspend (Throwable?) -> Any?): Any?
}

/** Body 0's wait: the active session waits for the target on the endpoint. */
class ConnectionSession2Block(
    private val link: DeviceLink, private val deviceId: UUID, private val endpoint: Endpoint,
    private val activeSession: ActiveSession, private val session: Session2, private val targetId: UUID,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = activeSession.await(link, deviceId, endpoint, session, targetId)
}

/** Body 1's session: the active session's body with the credential. */
class SessionBlock(
    private val activeSession: ActiveSession, private val session: Session2, private val deviceId: UUID,
    private val credential: Credential, @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = activeSession.run(session, deviceId, credential)
}

/** Body 1's fallback: the active session's own. */
class SessionFallback(
    private val activeSession: ActiveSession, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Throwable?) -> Any? {
    override suspend fun invoke(error: Throwable?): Any? = activeSession.fallback(error)
}

/** Endpoint.runSession in its compiled form: the continuation last but the default mask. */
object EndpointCalls {
    @JvmStatic
    fun runSession(
        endpoint: Endpoint, exclusive: Boolean, timeoutMs: Long, block: suspend () -> Any?, fallback: suspend (Throwable?) -> Any?,
        @Suppress("UNUSED_PARAMETER") unused1: Any?, @Suppress("UNUSED_PARAMETER") unused2: Any?,
        continuation: Continuation<Any?>, @Suppress("UNUSED_PARAMETER") mask: Int,
    ): Any? = suspend { endpoint.runSession(exclusive, timeoutMs, block, fallback) }.startCoroutineUninterceptedOrReturn(continuation)
}

/** withTimeout(timeoutMs) { block() } in its compiled form. */
fun Checks.Companion.awaitTimeout(timeoutMs: Long, block: suspend () -> Any?, continuation: Continuation<Any?>): Any? =
    suspend { withTimeout(timeoutMs) { block() } }.startCoroutineUninterceptedOrReturn(continuation)

/** DeviceLink.connect(address) in its compiled form. */
fun DeviceLink.connect(address: String, continuation: Continuation<Any?>): Any? =
    suspend { connect(address) as Any? }.startCoroutineUninterceptedOrReturn(continuation)
