/*
 * Runs one of three suspended jobs chosen by kind, casting the untyped fields differently for
 * each. Kind 0 opens a handle on a file source and streams it with an event callback and a
 * dispatcher. Kind 1 writes a header-prefixed byte payload to a socket under its lock and reports
 * how long it was queued. Other kinds fetch a text range on a coordinator's dispatcher and push it
 * into a slot if it is still current. The secondary constructor fixes kind 1, with the session as
 * owner and the product context as callback.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import unnamed.LambdaDispatcher2 as Callback2
import unnamed.lj as ProgressSink
import unnamed.st as TransferJob

class UploadTask(
    private val kind: Int,
    private val timestamp: Long,
    private val owner: Any,
    private val payload: Any,
    private val context: Any,
    private val worker: Any,
    private val callback: Any,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    /** Kind 1, the payload sent on the bulk channel, as the channel upload starts it. */
    constructor(
        session: SocketSession,
        timestamp: Long,
        payload: ByteArray,
        store: DeviceBondStore,
        queuedAt: ValueHolder2,
        owner: ProductOwnerContext,
        @Suppress("UNUSED_PARAMETER") completion: Any?,
    ) : this(1, timestamp, session, payload, store, queuedAt, owner)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = run()

    suspend fun run(): Unit = when (kind) {
        0 -> {
            val fileSource = payload as FileSource
            val transferJob = context as TransferJob
            val progressSink = worker as ProgressSink
            val job = callback as Job
            val cursor = owner as Cursor
            // The handle is stored on fileSource before streaming starts, and the callback and
            // dispatcher built next receive that same fileSource.
            fileSource.handle = TransferJob.open(transferJob, progressSink, timestamp)
            val onEvent = Callback2(transferJob, fileSource, job, cursor)
            val dispatch = DispatchRunnable(transferJob, fileSource, progressSink, 2)
            fileSource.stream(onEvent, dispatch)
            Unit
        }

        1 -> {
            val data = payload as ByteArray
            val ownerContext = callback as ProductOwnerContext
            val store = context as DeviceBondStore
            val queuedAtHolder = worker as ValueHolder2
            val session = owner as SocketSession
            // Availability is checked before and again after the locked write, and timing is
            // reported only once the second check returns.
            store.checkAvailable(ownerContext)
            // The header is the tag bytes followed by the encoded timestamp; the payload is handed
            // to the runnable separately.
            val header = "L1UP".toByteArray(Charsets.UTF_8) +
                TimestampCodec.encodeTimestamp(timestamp)
            session.withLock(DispatchRunnable(session, header, data, 14))
            store.checkAvailable(ownerContext)
            @Suppress("UNCHECKED_CAST")
            val report = store.reportTiming as (Any?, Any?, Any?) -> Any?
            val size = data.size
            @Suppress("UNCHECKED_CAST")
            val now = ((store.clock as () -> Any?).invoke() as Number).toLong()
            // checkNotNull throws IllegalStateException when no queue time was recorded. With a
            // clock of 1,250 and a queue time of 1,000, the report is the size with 250.
            val queuedAt = checkNotNull(queuedAtHolder.value)
            val queuedFor = now - (queuedAt as Number).toLong()
            report.invoke("socket-queued", size, queuedFor)
            Unit
        }

        else -> {
            val transformSpec = callback as TransformSpec
            val text = payload as String
            val slot = worker as PlaceholderSlot
            val coordinator = owner as TextClassificationCoordinator
            // Empty text or a collapsed range skips the fetch, leaving range null so the slot is
            // untouched.
            val range: TextRangeUtils? = if (text.isNotEmpty() && !TextRangeUtils.isCollapsed(timestamp)) {
                val result = withContext(
                    coordinator.dispatcher,
                    FetchCoroutine(coordinator, SampleCollector(timestamp, null, coordinator, text), null, 9) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?
                ) as TextRangeUtils?
                result
            } else {
                null
            }
            if (range != null) {
                // The range is packed as start in the high and end in the low 32 bits.
                val packed = range.packedValue
                // For example, 0x0000000300000007 gives start 3 and end 7, and each offset is
                // checked against transformSpec before repacking.
                val start = (packed shr 32).toInt()
                transformSpec.checkOffset(start)
                val end = (packed and 0xFFFFFFFFL).toInt()
                transformSpec.checkOffset(end)
                val newRange = NodeUtils.packRange(start, end)
                // The range is applied only if it differs from the one held in context and the
                // slot still shows the same text under the same transformSpec, so a result
                // arriving after either has changed is dropped.
                if (!TextRangeUtils.rangeEquals(newRange, context as TextRangeUtils) &&
                    slot.currentValue().annotated.text == text && transformSpec === slot.transformSpec
                ) {
                    // The slot receives its current annotated text with the new range, and
                    // lastRange records that range.
                    slot.onValueChange.invoke(PlaceholderSlot.withRange(slot.currentValue().annotated, newRange))
                    slot.lastRange = TextRangeUtils(newRange)
                }
            }
            Unit
        }
    }
}
