/*
 * Wraps one device session as a command channel and retires it for good on fatal errors.
 * Construction binds the transport's current session id, makes two 256-slot channels and starts
 * two poller jobs. Exchanges and timed requests each take a non-waiting lock, so a second caller
 * fails fast with Busy. An exclusive session swaps in fresh channels and sets busy, which receive
 * requires. retire fails the pending request, closes channels and the transport session, publishes
 * the error and cancels the pollers.
 */
package unnamed

import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

class SocketConnection(
    val transport: DeviceLink,
    coroutine: CoroutineScope,
    @JvmField val listener: ConnectionListener
) {
    var closed = false
    /**
     * Set only when an exchange times out; it holds the pending response, the command byte and
     * whether an error was recorded.
     */
    var lastError: ProductCommandTimeout? = null
    /**
     * The request in flight, so retire can fail its completion.
     */
    @JvmField var session: PendingRequest? = null
    @JvmField var busy = false
    @JvmField val connectionId: UUID
    val mutex = SimpleLock()
    val sessionFlow: MutableStateFlow2<Exception?>
    val sessionState: StateFlow2<Exception?>
    @JvmField var sendChannel: Channel2<ByteArray>
    @JvmField var receiveChannel: Channel2<ByteArray>
    /**
     * Poller jobs launched in init, cancelled together by retire.
     */
    val callbacks: ArrayList<Job3> = ArrayList()

    init {
        // With no session on the transport, construction throws a Busy exception with reason
        // Unavailable.
        this.connectionId = transport.getSessionId()
            ?: throw BusyException(BusyReason.Unavailable, null)
        this.sessionFlow = newStateFlow(null)
        this.sessionState = StateFlow2(this.sessionFlow)
        this.sendChannel = newChannel(256)
        this.receiveChannel = newChannel(256)
        val list = this.callbacks
        list.add(startJob(coroutine, ConnectionPoller(this, null, 0) as suspend CoroutineScope.() -> Any?))
        list.add(startJob(coroutine, ConnectionPoller(this, null, 1) as suspend CoroutineScope.() -> Any?))
    }

    fun ensureAvailable() {
        Checks.requireValid(isUsable, BusyReason.Unavailable)
    }

    suspend fun exchange(
        readBytes: ByteArray,
        callback: Callback?
    ): ByteArray {
        ensureActive(coroutineContext)
        ensureAvailable()
        // tryLock does not suspend, so a concurrent exchange fails with Busy instead of queueing.
        Checks.requireValid(mutex.tryLock(), BusyReason.Busy)
        val request = PendingRequest()
        request.callback = callback
        request.completion = newDeferred()
        this.session = request
        try {
            return runWithTimeout(
                8000L,
                ExchangeBlock(this, readBytes, callback, request, null)
            )
        } catch (e: Exception) {
            val error = if (e is TimeoutCancellation) BusyException(BusyReason.Timeout, null) else e
            // readBytes must hold at least two bytes here; the second, masked to 0..255,
            // identifies the timed-out command.
            if (e is TimeoutCancellation) {
                // Remember what was pending when the command timed out
                lastError = ProductCommandTimeout(
                    request.response as ByteArray?,
                    readBytes[1].toInt() and 0xff,
                    (request.error as BusyException?) != null
                )
            }
            // Busy and Sleeping leave the connection open; any other error, timeouts included,
            // retires it before being rethrown.
            if (error !is BusyException ||
                !listOf(BusyReason.Busy, BusyReason.Sleeping).contains(error.reason)
            ) {
                retire(error)
            }
            throw error
        } finally {
            // Cleared only if no later request has replaced it.
            if (this.session === request) {
                this.session = null
            }
            mutex.unlock(null)
        }
    }

    val isUsable: Boolean get() {
        // If the transport has moved to another session id, this connection counts as unusable
        // even though it was never closed.
        return !this.closed && (this.transport.getSessionId() == this.connectionId)
    }

    /** The connection still carries commands (isUsable, as its Java callers ask it). */
    fun isActive(): Boolean = isUsable

    fun retire(e: Exception) {
        // The closed flag makes retire run once; later calls return at once.
        if (this.closed) {
            return
        }
        this.closed = true
        val current = this.session
        if (current != null) {
            (current.completion as CompletionHandle?)?.fail(e)
        }
        sendChannel.closeOrCancel(e, false)
        receiveChannel.closeOrCancel(e, false)
        this.transport.closeSession(
            this.connectionId,
            BusyException(BusyReason.Unavailable, null)
        )
        // Publishes the error only if the flow still holds null.
        this.sessionFlow.compareAndSet(null, e)
        for (job in this.callbacks) {
            val cancellationException = CancellationException("Connection retired")
            cancellationException.initCause(e)
            job.cancel(cancellationException)
        }
    }

    suspend fun receive(): ByteArray {
        ensureAvailable()
        Checks.requireValid(this.busy, BusyReason.Unavailable)
        val bytes = sendChannel.receive()
        // Checked again because retire may have run while receive was suspended.
        ensureAvailable()
        return bytes
    }

    suspend fun requestWithTimeout(): ByteArray {
        ensureActive(coroutineContext)
        ensureAvailable()
        Checks.requireValid(mutex.tryLock(), BusyReason.Busy)
        try {
            // Any failure of this 30-second request retires the connection; a lock failure throws
            // before the try and does not.
            return runWithTimeout(30000L, ConnectionPoller(this, null, 2) as suspend CoroutineScope.() -> ByteArray)
        } catch (e: Exception) {
            val error = if (e is TimeoutCancellation) BusyException(BusyReason.Timeout, null) else e
            retire(error)
            throw error
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun withExclusiveSession(block: suspend (SocketConnection) -> Any?): Any? {
        ensureActive(coroutineContext)
        ensureAvailable()
        // Refuses to start while an exchange or request holds the lock or another session is open.
        Checks.requireValid(!this.busy && !mutex.isLocked, BusyReason.Busy)
        // Start the session with fresh channels
        sendChannel.close(null)
        receiveChannel.close(null)
        sendChannel = newChannel(256)
        receiveChannel = newChannel(256)
        this.busy = true
        try {
            return block(this)
        } finally {
            // The channels are closed on every exit, so they cannot be used once the block
            // returns.
            this.busy = false
            sendChannel.close(null)
            receiveChannel.close(null)
        }
    }
}
