// Pieces of FileSyncCoroutine's bodies under the names it gives them: the readback buffer's
// sequence number and chunk size, the frame checks of a readback, and, as interfaces with the
// members its kind 1 calls, the item records and status store it reports to.
package unnamed

import java.util.UUID
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The sequence number the next readback frame must carry. */
var ChecksumBuffer.sequence: Int
    get() = count
    set(value) {
        count = value
    }

val ChecksumBuffer.chunkSize: Int get() = level

val ProductMediaEntry.expectedCrc: Long get() = crc

enum class FailureStage { Readback }

/** The checks of a readback frame: a frame that breaks one is an invalid frame. */
object Asserts {
    @JvmStatic
    fun check(value: Boolean) = Checks.verify(value)

    @JvmStatic
    fun checkAt(value: Boolean, stage: FailureStage) = Checks.verify(value)

    @JvmStatic
    fun readUInt16(offset: Int, bytes: ByteArray): Int = Checks.readUInt16(offset, bytes)
}

interface ItemRecord {
    val uuid: UUID
}

interface AppServices {
    val itemStatus: MutableMap<UUID, Any?>
}

interface AppContainer {
    val services: AppServices
}

/** A status of an item (kind 13: preparing it failed). */
class StatusUpdate(@JvmField val kind: Int, @JvmField val failed: Boolean)

fun kotlinx.coroutines.CoroutineScope.context(): kotlin.coroutines.CoroutineContext = coroutineContext

/** The source of an upload (kind 0 of FileSyncCoroutine, which no caller creates). */
interface UploadSource

/** Takes an upload's progress. */
fun interface ProgressSink {
    fun accept(value: Double)
}

/** What an upload job signals when its run ends: done, or released with the failure. */
interface ReleaseSignal {
    fun markDone()
    fun release(cause: Throwable?)
}

/** A mutator mutex in its compiled form: runs the worker under the priority. */
interface TransferMutex {
    fun mutate(priority: DispatcherKind, worker: UploadWorker, continuation: kotlin.coroutines.Continuation<*>): Any?
}

/** An upload job: its end signal, its flags, and the mutex its worker runs under. */
interface TransferJob {
    val releaseSignal: ReleaseSignal
    var running: Boolean
    var busy: Boolean
    val mutex: TransferMutex
}

/** The upload a transfer job's mutex runs: the source, the job, its progress sink and token, the parent job. */
class UploadWorker(
    @JvmField val source: UploadSource?,
    @JvmField val job: TransferJob?,
    @JvmField val sink: ProgressSink?,
    @JvmField val token: Long,
    @JvmField val parent: kotlinx.coroutines.Job?,
    completion: eu?
)

/** The data notifications of a connection (what a readback receives). */
val SocketConnection.dataChannel: kotlinx.coroutines.channels.ReceiveChannel<ByteArray>
    @Suppress("UNCHECKED_CAST") get() = receiveChannel.channel as kotlinx.coroutines.channels.ReceiveChannel<ByteArray>

/** The command replies of a connection (where a readback's status frame arrives). */
val SocketConnection.statusChannel: kotlinx.coroutines.channels.ReceiveChannel<ByteArray>
    @Suppress("UNCHECKED_CAST") get() = sendChannel.channel as kotlinx.coroutines.channels.ReceiveChannel<ByteArray>

/** A select's receive clause of a channel: how it registers, and how its result is processed. */
class ReceiveClause(@JvmField val registration: Any?, @JvmField val resultProcessor: Any?)

/** The registration of a receive clause: the channel it receives from. */
class RegistrationFunction(@JvmField val channel: kotlinx.coroutines.channels.ReceiveChannel<*>)

/** A received element passes through as the clause's result. */
private val passResult: SuspendFunction3<Any?, Any?, Any?, Any?> = { _, _, value -> value }

fun kotlinx.coroutines.channels.ReceiveChannel<*>.receiveClause(): ReceiveClause =
    ReceiveClause(RegistrationFunction(this), passResult)

/** A select clause's block (kind 2: the received frame is the select's result). */
class ClauseBlock(@JvmField val kind: Int, completion: eu?, @JvmField val index: Int) {
    fun invoke(value: Any?): Any? = value
}

/** One clause registered with a selection. */
class ClauseRegistration(
    @JvmField val selection: SelectImplementation,
    @JvmField val registration: RegistrationFunction,
    @JvmField val block: ClauseBlock,
    @JvmField val processor: Any?
)

/**
 * A select in its compiled form, on kotlinx's select: the registered receive clauses race, and the
 * first element received goes through its clause's block.
 */
class SelectImplementation(@JvmField val context: kotlin.coroutines.CoroutineContext) {
    private val clauses = ArrayList<ClauseRegistration>()

    fun register(clause: ClauseRegistration, reregister: Boolean) {
        clauses.add(clause)
    }

    /** kotlinx's select takes its own fast path, so the compiled one always waits through it. */
    fun canCompleteFast(): Boolean = false

    fun completeFast(continuation: kotlin.coroutines.Continuation<*>): Any? = awaitSelection(continuation)

    fun awaitSelection(continuation: kotlin.coroutines.Continuation<*>): Any? =
        @Suppress("UNCHECKED_CAST")
        (suspend {
            kotlinx.coroutines.selects.select<Any?> {
                for (clause in clauses) {
                    clause.registration.channel.onReceive { clause.block.invoke(it) }
                }
            }
        }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
}
