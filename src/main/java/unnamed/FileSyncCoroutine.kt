/*
 * One suspend-lambda class holds four separate coroutine bodies, and the constant `kind` set by
 * each constructor chooses which one runs. Kind 0 runs an upload worker under a job's mutex and
 * then signals release, kind 1 prepares a video for an image request, kind 2 reads framed download
 * data from a socket into a checksummed buffer, and any other kind walks saved devices and
 * verifies one that matches. `invoke` asks `p` for a fresh instance bound to the new completion,
 * then starts that instance with `r(Unit)`. `r` resumes from `label`, where 0 means first entry
 * and 1 means re-entry after the single suspension point. The fields `first` to `fourth` hold each
 * kind's arguments, and kind 3 also saves its iterator and current device in `first` and `second`
 * across suspension.
 */
package unnamed

import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.zip.CRC32
import kotlinx.coroutines.Job
import unnamed.DispatcherKind as Priority
import unnamed.SelectImplementation as Selection
import unnamed.UploadSource as FileSource

class FileSyncCoroutine : l03, SuspendFunction2<Any?, Any?, Any?> {
    @kotlin.jvm.JvmField
    var label: Int = 0

    @kotlin.jvm.JvmField
    val kind: Int

    @kotlin.jvm.JvmField
    var first: Any? = null

    @kotlin.jvm.JvmField
    var second: Any? = null

    @kotlin.jvm.JvmField
    val token: Long

    @kotlin.jvm.JvmField
    val third: Any?

    @kotlin.jvm.JvmField
    val fourth: Any?

    constructor(
        request: ImageRequestState,
        file: File,
        token: Long,
        container: AppContainer,
        record: ItemRecord,
        completion: Continuation<Any?>
    ) : super(2, completion) {
        kind = 1
        first = request
        second = file
        this.token = token
        third = container
        fourth = record
    }

    constructor(
        connection: SocketConnection,
        buffer: ChecksumBuffer,
        timer: ValueHolder2,
        callback: Callback,
        token: Long,
        completion: Continuation<Any?>
    ) : super(2, completion) {
        kind = 2
        first = connection
        second = buffer
        third = timer
        fourth = callback
        this.token = token
    }

    constructor(
        job: TransferJob,
        source: FileSource,
        sink: ProgressSink,
        token: Long,
        completion: Continuation<Any?>
    ) : super(2, completion) {
        kind = 0
        // `first` is left unset here; `p` stores the incoming scope there, and `r` reads it to
        // find the parent Job.
        second = job
        third = source
        fourth = sink
        this.token = token
    }

    constructor(
        items: List<*>,
        token: Long,
        loader: PendingItemsLoader,
        completion: Continuation<Any?>
    ) : super(2, completion) {
        kind = 3
        // `first` and `second` start null and are filled only when the loop suspends on a
        // verification.
        third = items
        this.token = token
        fourth = loader
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val kind = this.kind
        val unit = Unit
        val coroutineScope = scope as CoroutineScope
        @Suppress("UNCHECKED_CAST")
        val continuation = completion as Continuation<Any?>
        return when (kind) {
            // The copy from `p`, not this instance, runs the body, so the same lambda can be
            // invoked again without sharing resume state.
            0 -> (p(continuation, coroutineScope) as FileSyncCoroutine).r(unit)
            1 -> (p(continuation, coroutineScope) as FileSyncCoroutine).r(unit)
            2 -> (p(continuation, coroutineScope) as FileSyncCoroutine).r(unit)
            else -> (p(continuation, coroutineScope) as FileSyncCoroutine).r(unit)
        }
    }

    /**
     * Builds a new instance of the same kind with the same captured arguments and the given
     * completion; only kind 0 keeps `value` (the scope) in `first`, since only kind 0 needs the
     * parent Job.
     */
    override fun p(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val kind = this.kind
        val fourth = this.fourth
        val third = this.third
        return when (kind) {
            0 -> {
                val copy = FileSyncCoroutine(
                    second as TransferJob,
                    third as FileSource,
                    fourth as ProgressSink,
                    token,
                    completion
                )
                copy.first = value
                copy
            }
            1 -> {
                val request = first as ImageRequestState
                val file = second as File
                val container = third as AppContainer
                val record = fourth as ItemRecord
                FileSyncCoroutine(request, file, token, container, record, completion)
            }
            2 -> FileSyncCoroutine(
                first as SocketConnection,
                second as ChecksumBuffer,
                third as ValueHolder2,
                fourth as Callback,
                token,
                completion
            )
            else -> FileSyncCoroutine(third as List<*>, token, fourth as PendingItemsLoader, completion)
        }
    }

    override fun r(result: Any?): Any? {
        val kind = this.kind
        val token = this.token
        val unit = Unit
        val third = this.third
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val fourth = this.fourth
        when (kind) {
            0 -> {
                val job = second as TransferJob
                val signal = job.releaseSignal
                // `resumed` is true when re-entering after the mutex call suspended; `parent` is
                // assigned only on first entry, the only path that uses it.
                val resumed = label != 0
                lateinit var parent: Job
                if (!resumed) {
                    CoroutineUtils.throwOnFailure(result)
                    parent = CoroutineUtils.jobOf((first as CoroutineScope).context())
                } else if (label != 1) {
                    Easing.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    if (!resumed) {
                        // `running` is set before the worker is handed to the job's mutex at
                        // Default priority.
                        job.running = true
                        val mutex = job.mutex
                        val priority = Priority.Default
                        val worker = UploadWorker(
                            third as FileSource,
                            job,
                            fourth as ProgressSink,
                            token,
                            parent,
                            null
                        )
                        // `label` becomes 1 before calling, so a suspended `mutate` resumes into
                        // the else branch, which only rethrows a failed result.
                        label = 1
                        if (mutex.mutate(priority, worker, this) === suspended) {
                            return suspended
                        }
                    } else {
                        CoroutineUtils.throwOnFailure(result)
                    }
                    // `markDone` is reached only when the worker finished without throwing.
                    signal.markDone()
                } catch (e: CancellationException) {
                    // Cancellation passes its exception to `release`, while other failures release
                    // with null; both paths reset `running` and `busy` and then rethrow.
                    job.running = false
                    signal.release(e)
                    job.busy = false
                    throw e
                } catch (e: Throwable) {
                    job.running = false
                    signal.release(null)
                    job.busy = false
                    throw e
                }
                // Normal completion resets the same flags as the failure paths.
                job.running = false
                signal.release(null)
                job.busy = false
                return unit
            }
            1 -> {
                val request = first as ImageRequestState
                // On every exit path below, `setActive(false)` runs only while the request's
                // generation still equals `token`, so a newer request's state is left alone.
                if (label != 0) {
                    if (label != 1) {
                        Easing.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                }
                try {
                    if (label == 0) {
                        val scrubber = request.source
                        val file = second as File
                        // The pan offsets are read once at launch and passed with the file to
                        // `prepareVideo`.
                        val panX = request.panX.get()
                        val panY = request.panY.get()
                        label = 1
                        if (scrubber.prepareVideo(file, panX, panY, this) === suspended) {
                            return suspended
                        }
                    } else {
                        CoroutineUtils.throwOnFailure(result)
                    }
                } catch (e: CancellationException) {
                    // Cancellation is absorbed here: it only clears the active flag, and Unit is
                    // returned.
                    if (request.generation == token) {
                        request.setActive(false)
                    }
                    return unit
                } catch (e: Exception) {
                    // Any other exception stores StatusUpdate(13, true) for the record's uuid,
                    // again only for the current generation, then clears active; if storing
                    // throws, active is still cleared and that error propagates.
                    try {
                        if (request.generation == token) {
                            val statusStore = (third as AppContainer).services.itemStatus
                            val itemId: UUID = (fourth as ItemRecord).uuid
                            statusStore.put(itemId, StatusUpdate(13, true))
                        }
                    } catch (t: Throwable) {
                        if (request.generation == token) {
                            request.setActive(false)
                        }
                        throw t
                    }
                    if (request.generation == token) {
                        request.setActive(false)
                    }
                    return unit
                } catch (e: Throwable) {
                    // Throwables that are not Exceptions clear active and propagate.
                    if (request.generation == token) {
                        request.setActive(false)
                    }
                    throw e
                }
                if (request.generation == token) {
                    request.setActive(false)
                }
                return unit
            }
            2 -> {
                // The loop alternates between waiting for one frame from either channel and
                // handling it; `hasFrame` is true when `received` holds a frame to process.
                val timer = third as ValueHolder2
                val buffer = second as ChecksumBuffer
                val connection = first as SocketConnection
                var received: Any? = null
                var hasFrame: Boolean
                if (label != 0) {
                    if (label != 1) {
                        Easing.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                    // On resume, `result` is the frame delivered by the select.
                    received = result
                    hasFrame = true
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    hasFrame = false
                }
                while (true) {
                    if (hasFrame) {
                        val frame = received as ByteArray?
                        if (frame == null) {
                            // A null frame is skipped, and the loop waits for another.
                            hasFrame = false
                            continue
                        }
                        connection.ensureAvailable()
                        val crc: CRC32 = buffer.crc
                        val source = buffer.source
                        Asserts.check(!buffer.closed && buffer.data != null)
                        // Bytes still expected: the declared size minus the bytes already copied.
                        // For example, size 1000 at position 994 leaves 6.
                        val remaining = source.size.toInt() - buffer.position
                        // With sequence 1445 and one byte left, a 3-byte frame is data, not a status frame.
                        val ambiguous = buffer.sequence == 1445 && remaining == 1
                        // A 3-byte frame with these two leading bytes is a status frame, and its
                        // third byte is the status.
                        if (frame.size == 3 && (frame[0].toInt() and 0xff) == 165
                            && (frame[1].toInt() and 0xff) == 5 && !ambiguous
                        ) {
                            val status = frame[2].toInt() and 0xff
                            // A non-zero status, which must be at most 2, aborts with that code
                            // and the byte position reached.
                            if (status != 0) {
                                Asserts.check(status <= 2)
                                val code = frame[2].toInt() and 0xff
                                val position = buffer.position
                                throw DownloadRejectedException(code, position)
                            }
                            // Status zero counts as success only when no bytes remain and the
                            // running CRC equals the source's expected CRC; the buffer is then
                            // closed and its array detached and returned as the coroutine's
                            // result.
                            val verified = remaining == 0 && crc.value == source.expectedCrc
                            val stage = FailureStage.Readback
                            Asserts.checkAt(verified, stage)
                            buffer.closed = true
                            Asserts.checkAt(buffer.data != null, stage)
                            val data = buffer.data
                            if (data != null) {
                                buffer.data = null
                                System.nanoTime()
                                timer.value as Long?
                                return data
                            }
                            Easing.fail("Required value was null.")
                            break
                        }
                        // Anything else is a data frame: its first two bytes must equal the
                        // expected sequence, and its payload must be exactly min(chunkSize,
                        // remaining) bytes. For example, chunkSize 500 with 120 remaining requires
                        // a 122-byte frame.
                        val length = frame.size
                        Asserts.check(
                            3 <= length && length < 507 && remaining > 0
                                && Asserts.readUInt16(0, frame) == buffer.sequence
                                && frame.size - 2 == Math.min(buffer.chunkSize, remaining)
                        )
                        val target = buffer.data
                        if (target != null) {
                            // The payload is copied at the current position and fed to the CRC in
                            // the same order, so the checksum follows file order; the position
                            // then advances by the payload length and the expected sequence
                            // increments.
                            System.arraycopy(frame, 2, target, buffer.position, frame.size - 2)
                            crc.update(frame, 2, frame.size - 2)
                            val position = buffer.position
                            buffer.position = frame.size - 2 + position
                            val written = buffer.position
                            buffer.sequence++
                            if (timer.value == null && written > 0) {
                                val nanoTime = System.nanoTime()
                                timer.value = nanoTime
                            }
                            val callback = fourth as Callback
                            val newPosition = buffer.position
                            // The callback receives the new byte count after every data frame.
                            callback.invoke(newPosition)
                            hasFrame = false
                            continue
                        }
                        Easing.fail("Required value was null.")
                        break
                    }
                    val context = j
                    // Cancellation and the connection are checked before each wait.
                    CoroutineUtils.ensureActive(context)
                    connection.ensureAvailable()
                    val selection = Selection(context)
                    // Receive clauses are registered on both the data and status channels, and
                    // whichever delivers first supplies the next frame.
                    val dataClause = connection.dataChannel.receiveClause()
                    val dataBlock = ClauseBlock(2, null, 0)
                    val dataRegistration = dataClause.registration as RegistrationFunction
                    val dataProcessor = dataClause.resultProcessor as SuspendFunction3<*, *, *, *>
                    selection.register(ClauseRegistration(selection, dataRegistration, dataBlock, dataProcessor), false)
                    val statusClause = connection.statusChannel.receiveClause()
                    val statusBlock = ClauseBlock(2, null, 1)
                    val statusRegistration = statusClause.registration as RegistrationFunction
                    val statusProcessor = statusClause.resultProcessor as SuspendFunction3<*, *, *, *>
                    selection.register(ClauseRegistration(selection, statusRegistration, statusBlock, statusProcessor), false)
                    // `label` is set before selecting, so a suspended select resumes with the
                    // frame as `result`.
                    label = 1
                    // An already available frame is taken without suspending.
                    received = if (selection.canCompleteFast()) {
                        selection.completeFast(this)
                    } else {
                        selection.awaitSelection(this)
                    }
                    if (received === suspended) {
                        return suspended
                    }
                    hasFrame = true
                }
                return null
            }
            else -> {
                // Walks the list and, for the first device that has a usable known match and
                // passes verification, reports its owner id and stops; devices that fail
                // verification are skipped.
                val loader = fourth as PendingItemsLoader
                lateinit var item: SavedDevice
                lateinit var iterator: Iterator<*>
                var callResult: Any? = null
                var step: Int
                if (label != 0) {
                    if (label != 1) {
                        Easing.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the iterator and current device come back from the fields where
                    // they were saved before `verify` suspended.
                    item = second as SavedDevice
                    iterator = first as Iterator<*>
                } else {
                    CoroutineUtils.throwOnFailure(result)
                }
                try {
                    if (label == 0) {
                        iterator = (third as List<*>).iterator()
                        step = 0
                    } else {
                        // The resumed result maps to step 1, which uses the verify result, or step
                        // 2, which treats it as failed; cancellation still propagates.
                        step = try {
                            CoroutineUtils.throwOnFailure(result)
                            callResult = result
                            1
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            2
                        }
                    }
                    loop@ while (true) {
                        val succeeded: Boolean
                        when (step) {
                            0 -> {
                                if (!iterator.hasNext()) {
                                    break@loop
                                }
                                item = iterator.next() as SavedDevice
                                // Iteration stops as soon as the token is stale, the loader is not
                                // started, or it is disabled.
                                if (!(token == loader.generation && loader.started
                                        && loader.enabled.read() as Boolean)
                                ) {
                                    break@loop
                                }
                                val candidates = loader.knownItems.read() as Iterable<*>
                                // An empty known-items collection moves straight to the next
                                // device.
                                if (candidates is Collection<*> && candidates.isEmpty()) {
                                    step = 0
                                    continue@loop
                                }
                                val candidateIterator = candidates.iterator()
                                var other: SavedDevice
                                // Looks for a known item that matches this device and has no
                                // forget, unbind, lifecycle, recovery or reset-claim state
                                // pending; if none exists, the device is skipped.
                                do {
                                    if (!candidateIterator.hasNext()) {
                                        step = 0
                                        continue@loop
                                    }
                                    other = candidateIterator.next() as SavedDevice
                                } while (!other.matches(item) || other.awaitingSystemForget || other.unbindPhase != null
                                    || other.lifecycleReason != null || other.recoveryPending || other.resetClaimPending
                                )
                                try {
                                    val verifier = loader.verifier
                                    // The iterator and device are stored in fields before
                                    // suspending, because locals are lost on re-entry.
                                    first = iterator
                                    second = item
                                    label = 1
                                    callResult = verifier.verify(item, this)
                                    if (callResult === suspended) {
                                        return suspended
                                    }
                                    step = 1
                                } catch (e: CancellationException) {
                                    throw e
                                } catch (e: Exception) {
                                    step = 2
                                }
                                continue@loop
                            }
                            1 -> succeeded = try {
                                // A result that is not a Boolean counts as a failure.
                                callResult as Boolean
                            } catch (e: Exception) {
                                false
                            }
                            else -> succeeded = false
                        }
                        // The outcome counts only while the token is current and the loader is
                        // started; otherwise the loop ends without reporting.
                        if (token == loader.generation && loader.started) {
                            if (!succeeded) {
                                step = 0
                                continue@loop
                            }
                            loader.callbacks.accept(item.owner.id)
                        }
                        break@loop
                    }
                } catch (e: Throwable) {
                    // On every exit, `loader.job` is cleared only if the loader is still on this
                    // generation.
                    if (token == loader.generation) {
                        loader.job = null
                    }
                    throw e
                }
                if (token == loader.generation) {
                    loader.job = null
                }
                return unit
            }
        }
    }
}
