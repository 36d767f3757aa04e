/*
 * Holds one object in target and implements many unrelated interfaces over it. kind records which
 * constructor ran, and so which type target holds. Each method casts target to the type it needs,
 * so calling it on an instance built for a different kind makes the cast throw. The stored objects
 * include animation specs (a FloatVectorSpec, one FloatSpring or an array of them), a MediaCodec,
 * a ProfileInstallReceiver, a growable long buffer, a snapshot observation manager and a View. The
 * spring and View constructors build further TypedWrapper instances to act as their target.
 */
package unnamed

import android.content.Context
import android.graphics.Region
import android.media.MediaCodec
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.profileinstaller.ProfileInstallReceiver
import java.lang.ref.WeakReference
import java.util.UUID

open class TypedWrapper : CodecInput, DiagnosticsCallback, FlowSource, LongSource, Startable, IndexedProvider, VectorAnimation, Defaults {
    @JvmField var target: Any? = null
    val kind: Int

    /**
     * Sets only kind. flag is not stored, and target stays null until something assigns it.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Holds the manager through a WeakReference under kind 24.
     */
    constructor(manager: ListenerOwner) {
        kind = 24
        target = WeakReference(manager)
    }

    /**
     * Stores only id as target under kind 1. The channel, header and list arguments are not kept.
     */
    constructor(id: UUID, targetChannel: Int, headers: ByteArray, channelList: Array<UUID>) {
        kind = 1
        target = id
    }

    constructor(detachListener: DetachListener) {
        kind = 11
        target = ListenerBinding(ContextDefaults.DEFAULT, detachListener)
    }

    constructor(manager: SessionManager, id: RequestId, attempt: RetryAttempt) {
        kind = 25
        target = id
    }

    /**
     * On API 30 and later the target is an ImeController for the view. Earlier versions get a
     * nested TypedWrapper of kind 9 built with the two-argument constructor.
     */
    constructor(view: View) {
        kind = 10
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = ImeController(9, view)
            controller.view = view
            target = controller
        } else {
            target = TypedWrapper(9, view)
        }
    }

    /**
     * Kinds 5, 13 and 21 each create their own fresh object. Any other kind gets a state object
     * starting at false.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            5 -> target = Region()
            13 -> target = SizedBuffer(20, false)
            21 -> target = SampleBuffer(1)
            else -> target = RuntimeHelpers.stateOf(false)
        }
    }

    constructor(kind: Int, any: Any?) {
        this.kind = kind
        target = any
    }

    /**
     * A null vector gives an empty LongArrayBuffer. Otherwise a copy of the vector is inserted at
     * position count of a buffer sized to it, with the capacity grown to the larger of the needed
     * size and 1.5 times the current size. For example, 3 values into an empty buffer land at
     * indices 0 to 2 and count becomes 3.
     */
    constructor(vector: LongArray?) {
        kind = 8
        val buffer: LongArrayBuffer
        if (vector != null) {
            val source = vector.copyOf()
            buffer = LongArrayBuffer(source.size)
            val idx = buffer.count
            if (idx < 0) {
                Checks.throwIllegalArgument("")
                throw NullPointerException()
            }
            if (source.size != 0) {
                val needed = source.size + idx
                val arr = buffer.values
                if (arr.size < needed) {
                    buffer.values = arr.copyOf(maxOf(needed, arr.size * 3 / 2))
                }
                val values = buffer.values
                val count = buffer.count
                if (idx != count) {
                    ArrayCopies.copyInto(values, values, source.size + idx, idx, count)
                }
                ArrayCopies.copyInto(source, values, idx, 0, source.size)
                buffer.count += source.size
            }
        } else {
            buffer = LongArrayBuffer()
        }
        target = buffer
    }

    /**
     * Only the exact default of no threshold, ratio 1 and stiffness 1500 reuses the shared spring.
     * With a threshold it builds per-index springs (kind 17); without one it builds a single
     * FloatSpring through the two-float constructor (kind 18). The chosen spec is then wrapped in
     * a FloatVectorSpec.
     */
    constructor(ratio: Float, stiffness: Float, threshold: na?) {
        kind = 20
        val defaultValue = AnimationConstants.defaultValue
        val spec: Any = if (threshold == null && ratio == 1.0f && stiffness == 1500.0f) {
            DefaultAnimations.spring
        } else if (threshold != null) {
            TypedWrapper(threshold, ratio, stiffness)
        } else {
            TypedWrapper(ratio, stiffness)
        }
        target = FloatVectorSpec(spec)
    }

    constructor(vector: na, ratio: Float, stiffness: Float) {
        kind = 17
        val size = vector.b()
        // Builds one FloatSpring per index below vector.b(), each given the same ratio and
        // stiffness plus vector.a at its index.
        val list = Array(size) { idx: Int -> FloatSpring(ratio, stiffness, vector.a(idx)) }
        target = list
    }

    constructor(start: Float, end: Float) {
        kind = 18
        target = FloatSpring(start, end)
    }

    override fun duration(initialValue: na, targetValue: na, initialVelocity: na): Long {
        val delta = (target as FloatVectorSpec).duration(initialValue, targetValue, initialVelocity)
        return delta
    }

    /**
     * Maps this interface's argument order onto MediaCodec. The offset is always 0, and flags and
     * timeUs swap places.
     */
    override fun queueInputBuffer(index: Int, size: Int, flags: Int, timeUs: Long) {
        (target as MediaCodec).queueInputBuffer(index, 0, size, timeUs, flags)
    }

    /**
     * Checks only that target is a FloatVectorSpec; otherwise the cast throws.
     */
    override fun verify() {
        target as FloatVectorSpec
    }

    /**
     * A two-state collection step. State 0 starts the wrapped flow, and state 1 is the resumption
     * after it suspended.
     */
    override fun collect(collector: ValueCollector<Any?>, continuation: eu): Any? {
        val frame: CollectFrame
        // A CollectFrame whose label has the top bit set is being resumed, so the bit is cleared
        // and the frame reused. Any other continuation gets a new frame wrapped around it.
        if (continuation is CollectFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.label = continuation.label - Int.MIN_VALUE
        } else {
            frame = CollectFrame(this, continuation)
        }
        val result = frame.result
        val unit = Unit
        val active: ResumableFrame?
        when (frame.label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // Values go through a CheckedCollector tied to the frame's context. It is released
                // after a return without suspension, after resumption, or when starting or
                // resuming throws.
                val safe = CheckedCollector(collector, frame.context!!)
                val outcome: Any?
                try {
                    frame.collector = safe
                    frame.label = 1
                    outcome = (target as ef0).h(safe, frame)
                } catch (e: Throwable) {
                    safe.release()
                    throw e
                }
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                // Amounts to testing whether outcome is COROUTINE_SUSPENDED. If it is not, the
                // collector is released below and Unit is returned.
                if ((if (outcome !== suspended) unit else outcome) === suspended) {
                    return suspended
                }
                active = safe
            }
            1 -> {
                active = frame.collector
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (e: Throwable) {
                    active!!.release()
                    throw e
                }
            }
            else -> {
                Checks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        active!!.release()
        return unit
    }

    override fun setParameters(parameters: Bundle) {
        (target as MediaCodec).setParameters(parameters)
    }

    override fun queueSecureInputBuffer(
        index: Int,
        info: CryptoData,
        timeUs: Long,
        flags: Int
    ) {
        (target as MediaCodec).queueSecureInputBuffer(index, 0, info.frameworkInfo, timeUs, flags)
    }

    override fun flush() {
    }

    override fun currentValue(): Long {
        return (target as LongHolder).value
    }

    /**
     * Kind 17 indexes the spring array. Kind 18 returns its single spring whatever idx is, and any
     * other kind casts target itself.
     */
    override fun get(idx: Int): FloatAnimation {
        return when (kind) {
            17 -> (target as Array<*>)[idx] as FloatSpring
            18 -> target as FloatSpring
            else -> target as FloatAnimation
        }
    }

    override fun reset() {
    }

    override fun onCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun valueAt(playTime: Long, initialValue: na, targetValue: na, initialVelocity: na): na {
        return (target as FloatVectorSpec).valueAt(playTime, initialValue, targetValue, initialVelocity)
    }

    /**
     * Codes with no name, such as 9, are logged with an empty message. Codes 6, 7 and 8 are logged
     * as errors, with args as the attached Throwable. Every code, whether named or not, is then
     * passed to the receiver's setResultCode.
     */
    override fun onResultReceived(rc: Int, args: Any?) {
        var actionName = ""
        when (rc) {
            1 -> actionName = ("RESULT_INSTALL_SUCCESS")
            2 -> actionName = ("RESULT_ALREADY_INSTALLED")
            3 -> actionName = ("RESULT_UNSUPPORTED_ART_VERSION")
            4 -> actionName = ("RESULT_NOT_WRITABLE")
            5 -> actionName = ("RESULT_DESIRED_FORMAT_UNSUPPORTED")
            6 -> actionName = ("RESULT_BASELINE_PROFILE_NOT_FOUND")
            7 -> actionName = ("RESULT_IO_EXCEPTION")
            8 -> actionName = ("RESULT_PARSE_EXCEPTION")
            10 -> actionName = ("RESULT_INSTALL_SKIP_FILE_SUCCESS")
            11 -> actionName = ("RESULT_DELETE_SKIP_FILE_SUCCESS")
        }
        if (rc == 6 || rc == 7 || rc == 8) {
            Log.e("ProfileInstaller", actionName, args as Throwable?)
        } else {
            Log.d("ProfileInstaller", actionName)
        }
        (target as ProfileInstallReceiver).setResultCode(rc)
    }

    override fun velocityAt(playTime: Long, initialValue: na, targetValue: na, initialVelocity: na): na {
        return (target as FloatVectorSpec).velocityAt(playTime, initialValue, targetValue, initialVelocity)
    }

    override fun endVelocity(
        initialValue: na,
        targetValue: na,
        initialVelocity: na
    ): na {
        return (target as FloatVectorSpec).endVelocity(initialValue, targetValue, initialVelocity)
    }

    /**
     * Both components must be greater than 0; a NaN component also fails the test. Then x goes
     * through the buffer's primary object and y through its secondary object, and the two results
     * are packed back into one Long.
     */
    fun maxVelocity(vector: Long): Long {
        val buffer = target as SampleBuffer
        if (!(Duration3.x(vector) > 0.0f)
            || !(Duration3.y(vector) > 0.0f)
            ) {
            ArgumentChecks.fail(
                "maximumVelocity should be a positive value. You specified=" + Duration3.format(vector))
        }
        return RuntimeHelpers.packFloats((buffer.primary as aa3).b(Duration3.x(vector)),
            (buffer.secondary as aa3).b(Duration3.y(vector)))
    }

    /**
     * Does nothing when target is null. Otherwise it asks the input method service to hide the
     * soft keyboard for the view's window token.
     */
    fun hideKeyboard() {
        val view = target as View?
        if (view != null) {
            val imm = view.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * First, if the single-channel manager is already tracking a different channel than source,
     * this promotes it to a SessionRegistry. Then it reads the observer for source, runs block
     * inside a read-only snapshot built from it, and brackets the run with startWatching and
     * finishWatching. The snapshot is disposed and the previous scope restored even if block
     * throws, but finishWatching runs only when block returns.
     */
    fun runAndWatch(source: Job4, block: oe0?): Any? {
        if ((target as ObservationManager?) == null) {
            RuntimeChecks.fail("Called runAndWatch on a manager that has been disposed of")
        }
        val current = target as ObservationManager?
        if (current is SingleChannelManager) {
            val originalManager = current
            val originalChannel = originalManager.channel

            if (originalChannel != null && originalChannel != source) {
                // The registry receives every existing entry paired with the original channel, so
                // that those subscriptions carry over when it replaces target.
                val newSub = SessionRegistry()

                val sourceChannel = originalManager.channel
                if (sourceChannel == null) {
                    RuntimeChecks.fail(
                        "promote must only be called when a manager is managing subscriptions for " +
                                "one channel and needs to start managing them for a second",
                    )
                }
                val entries = originalManager.entries
                val eventList = newSub.eventList
                if (entries == null) {
                    val single = originalManager.singleEntry!!
                    eventList.add(ChannelEntry(single, sourceChannel))
                } else {
                    val elements = entries.elements
                    val metadata = entries.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var wordIndex = 0
                        // Visit every occupied slot of the entry table, eight slots per metadata word
                        while (true) {
                            var word = metadata[wordIndex]
                            // Skips any metadata word whose eight bytes all have the high bit set
                            // and the low bit clear. A word is scanned only if at least one byte
                            // fails that pattern.
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Gives 8 for every word before lastIndex and 7 for the word at
                                // lastIndex. For example, with lastIndex 2, word 2 computes
                                // (0).inv() ushr 31 = 1. The 7 also ends the loop at the break
                                // below.
                                val slots = 8 - ((wordIndex - lastIndex).inv() ushr 31)
                                for (bitIndex in 0 until slots) {
                                    // A byte below 128 (high bit clear) marks an occupied slot,
                                    // and its element index is wordIndex times 8 plus the byte
                                    // position.
                                    if ((word and 0xffL) < 128L) {
                                        val entry = elements[(wordIndex shl 3) + bitIndex]
                                        eventList.add(ChannelEntry(entry, sourceChannel))
                                    }
                                    word = word shr 8
                                }
                                if (slots != 8) {
                                    break
                                }
                            }
                            if (wordIndex == lastIndex) {
                                break
                            }
                            wordIndex++
                        }
                    }
                }

                // The new registry is activated before the old manager is disposed, and then it
                // takes the old manager's place as target.
                newSub.activate()
                originalManager.dispose()
                target = newSub
            }
        }

        val managerForListening = target as ObservationManager
        val pubRoot: PublicationRoot = managerForListening.readObserver(source)
        val snapshot = SnapshotFactory.current().readOnly(pubRoot)
        managerForListening.startWatching(source)
        val safeResult: Any?
        try {
            val previous = snapshot.enter()
            try {
                safeResult = block!!.b()
            } finally {
                SnapshotScope.restore(previous)
            }
        } finally {
            snapshot.dispose()
        }
        managerForListening.finishWatching()
        return safeResult
    }

    override fun shutdown() {
    }

    override fun start() {
    }

    /**
     * Copies the four edges of rn into the held Region.
     */
    fun setRegion(rn: RectData) {
        (target as Region).set(rn.left, rn.top, rn.right, rn.bottom)
    }

    /**
     * Text editors and views in edit mode request focus for themselves. Any other view defers to
     * whatever currently has focus under its root, and falls back to the root's content view. A
     * ViewTask is posted only if the chosen view's window has focus.
     */
    fun requestFocusDeferred() {
        val view = target as View?
        if (view != null) {
            var focusTarget: View?
            if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
                focusTarget = view.rootView.findFocus()
            } else {
                view.requestFocus()
                focusTarget = view
            }
            if (focusTarget == null) {
                focusTarget = view.rootView.findViewById<View?>(android.R.id.content)
            }
            if (focusTarget != null && focusTarget.hasWindowFocus()) {
                val action = ViewTask(24, focusTarget)
                focusTarget.post(action)
            }
        }
    }
}
