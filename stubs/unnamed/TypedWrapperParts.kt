// Library pieces that TypedWrapper's kinds implement or hold, under the names TypedWrapper gives
// them: a media codec's input side (CodecInput, CryptoData), profile installer results
// (DiagnosticsCallback), Compose animation specs (na is AnimationVector, FloatAnimation, FloatSpring,
// FloatVectorSpec), velocity limits (Duration3), a growable long list (LongArrayBuffer) and the
// flow, view and listener parts of the other kinds.
package unnamed

import android.media.MediaCodec
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.max
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

typealias na = AnimationVector
typealias ValueCollector<T> = FlowCollector<T>
typealias RectData = IntRect
typealias PublicationRoot = (Any) -> Unit

fun AnimationVector.a(index: Int): Float = `getComponent$animation_core_release`(index)

fun AnimationVector.b(): Int = `getSize$animation_core_release`()

/** The input side of a MediaCodec: the arguments come in the order its callers use. */
interface CodecInput {
    fun queueInputBuffer(index: Int, size: Int, flags: Int, timeUs: Long)
    fun queueSecureInputBuffer(index: Int, info: CryptoData, timeUs: Long, flags: Int)
    fun setParameters(parameters: Bundle)
    fun flush()
}

class CryptoData(@JvmField val frameworkInfo: MediaCodec.CryptoInfo)

/** What the profile installer reports: a compressed profile, and the result code of an install. */
interface DiagnosticsCallback {
    fun onCompressedProfile()
    fun onResultReceived(rc: Int, args: Any?)
}

/** A flow in its compiled form: collect takes the continuation. */
interface FlowSource {
    fun verify()
    fun collect(collector: ValueCollector<Any?>, continuation: eu): Any?

    /** The value a state flow holds now; a flow that holds none has none. */
    fun current(): Any? = (this as? kotlinx.coroutines.flow.StateFlow<*>)?.value
}

interface LongSource {
    fun currentValue(): Long
}

interface Startable {
    fun start()
    fun shutdown()
    fun reset()
}

/** An animation of a whole vector: its length, and its value and velocity at a play time (nanoseconds). */
interface VectorAnimation {
    fun duration(initialValue: na, targetValue: na, initialVelocity: na): Long
    /** duration under the name a frame callback calls it by. */
    fun durationNanos(initialValue: na, targetValue: na, initialVelocity: na): Long = duration(initialValue, targetValue, initialVelocity)
    fun valueAt(playTime: Long, initialValue: na, targetValue: na, initialVelocity: na): na
    fun velocityAt(playTime: Long, initialValue: na, targetValue: na, initialVelocity: na): na
    fun endVelocity(initialValue: na, targetValue: na, initialVelocity: na): na
}

/** A one-dimension animation (times in nanoseconds). */
interface FloatAnimation : IndexedItem {
    fun durationNanos(initialValue: Float, targetValue: Float, initialVelocity: Float): Long
    fun valueAt(playTime: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float
    fun velocityAt(playTime: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float
    fun endVelocity(initialValue: Float, targetValue: Float, initialVelocity: Float): Float = 0.0f
}

/**
 * A damped spring from the initial value to the target: under-, critically or over-damped by the
 * damping ratio, done once it stays within the visibility threshold of the target at rest.
 */
class FloatSpring(
    @JvmField val dampingRatio: Float,
    @JvmField val stiffness: Float,
    @JvmField val visibilityThreshold: Float = AnimationConstants.defaultValue
) : FloatAnimation {
    private val omega = sqrt(stiffness.toDouble())

    /** Displacement and velocity at time t seconds, for a start displacement x0 and velocity v0. */
    private fun state(t: Double, x0: Double, v0: Double): DoubleArray {
        val zeta = dampingRatio.toDouble()
        return if (zeta < 1.0) {
            val wd = omega * sqrt(1.0 - zeta * zeta)
            val a = x0
            val b = (v0 + zeta * omega * x0) / wd
            val e = exp(-zeta * omega * t)
            val x = e * (a * cos(wd * t) + b * sin(wd * t))
            val v = e * ((b * wd - zeta * omega * a) * cos(wd * t) - (a * wd + zeta * omega * b) * sin(wd * t))
            doubleArrayOf(x, v)
        } else if (zeta == 1.0) {
            val b = v0 + omega * x0
            val e = exp(-omega * t)
            doubleArrayOf((x0 + b * t) * e, (b - omega * (x0 + b * t)) * e)
        } else {
            val s = omega * sqrt(zeta * zeta - 1.0)
            val r1 = -zeta * omega + s
            val r2 = -zeta * omega - s
            val c2 = (v0 - r1 * x0) / (r2 - r1)
            val c1 = x0 - c2
            doubleArrayOf(c1 * exp(r1 * t) + c2 * exp(r2 * t), c1 * r1 * exp(r1 * t) + c2 * r2 * exp(r2 * t))
        }
    }

    override fun durationNanos(initialValue: Float, targetValue: Float, initialVelocity: Float): Long {
        val x0 = (initialValue - targetValue).toDouble()
        val v0 = initialVelocity.toDouble()
        val threshold = max(visibilityThreshold.toDouble(), 1.0E-6)
        // Steps in 1 ms until the spring stays within the threshold (about ten seconds at most).
        var step = 0
        while (step < 10_000) {
            val s = state(step / 1000.0, x0, v0)
            if (abs(s[0]) < threshold && abs(s[1]) < threshold * 10.0) break
            step++
        }
        return step * 1_000_000L
    }

    override fun valueAt(playTime: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float {
        val s = state(playTime / 1.0E9, (initialValue - targetValue).toDouble(), initialVelocity.toDouble())
        return (s[0] + targetValue).toFloat()
    }

    override fun velocityAt(playTime: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float {
        val s = state(playTime / 1.0E9, (initialValue - targetValue).toDouble(), initialVelocity.toDouble())
        return s[1].toFloat()
    }
}

/** A vector animation that runs one FloatAnimation per dimension, as its IndexedProvider hands them out. */
class FloatVectorSpec(private val animations: Any) : VectorAnimation {
    private fun anim(i: Int) = (animations as IndexedProvider).get(i) as FloatAnimation

    override fun duration(initialValue: na, targetValue: na, initialVelocity: na): Long {
        var longest = 0L
        for (i in 0 until initialValue.b()) {
            longest = max(longest, anim(i).durationNanos(initialValue.a(i), targetValue.a(i), initialVelocity.a(i)))
        }
        return longest
    }

    private inline fun each(initialValue: na, value: (Int) -> Float): na {
        val result = initialValue.copy()
        for (i in 0 until initialValue.b()) {
            result.`setComponent$animation_core_release`(value(i), i)
        }
        return result
    }

    override fun valueAt(playTime: Long, initialValue: na, targetValue: na, initialVelocity: na): na =
        each(initialValue) { anim(it).valueAt(playTime, initialValue.a(it), targetValue.a(it), initialVelocity.a(it)) }

    override fun velocityAt(playTime: Long, initialValue: na, targetValue: na, initialVelocity: na): na =
        each(initialValue) { anim(it).velocityAt(playTime, initialValue.a(it), targetValue.a(it), initialVelocity.a(it)) }

    override fun endVelocity(initialValue: na, targetValue: na, initialVelocity: na): na =
        each(initialValue) { anim(it).endVelocity(initialValue.a(it), targetValue.a(it), initialVelocity.a(it)) }
}

object AnimationConstants {
    /** The default visibility threshold of a spring. */
    const val defaultValue: Float = 0.01f
}

object DefaultAnimations {
    /** The spring with damping ratio 1 and stiffness 1500, for every dimension. */
    @JvmField
    val spring: IndexedProvider = object : IndexedProvider {
        private val animation = FloatSpring(1.0f, 1500.0f)
        override fun get(i: Int): IndexedItem = animation
    }
}

/** A velocity of two floats packed in one long: x in the high and y in the low 32 bits. */
class Duration3(@JvmField val packedValue: Long) {
    val x: Float get() = x(packedValue)

    val y: Float get() = y(packedValue)

    operator fun minus(other: Duration3): Duration3 = Duration3(RuntimeHelpers.packFloats(x - other.x, y - other.y))

    operator fun plus(other: Duration3): Duration3 = Duration3(RuntimeHelpers.packFloats(x + other.x, y + other.y))

    companion object {
        @JvmStatic
        fun x(packed: Long): Float = java.lang.Float.intBitsToFloat((packed shr 32).toInt())

        @JvmStatic
        fun y(packed: Long): Float = java.lang.Float.intBitsToFloat(packed.toInt())

        @JvmStatic
        fun format(packed: Long): String = "(" + x(packed) + ", " + y(packed) + ") px/sec"
    }
}

object ArgumentChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

object RuntimeHelpers {
    @JvmStatic
    fun stateOf(value: Any?): MutableState<Any?> = mutableStateOf(value)

    /** Packs two floats into one long, the first in the high 32 bits. */
    @JvmStatic
    fun packFloats(first: Float, second: Float): Long =
        (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)

    /** A new MutableInteractionSource, stored in the slot the caller found empty. */
    @JvmStatic
    fun newInteractionSource(composer: Composer): InteractionTracker {
        val source = InteractionTracker()
        composer.updateRememberedValue(source)
        return source
    }

    @JvmStatic
    fun concat(text: String, value: Any?): String = text + value
}

/** A growable list of longs: values holds count of them, and grows on demand. */
class LongArrayBuffer(capacity: Int) {
    constructor() : this(16)

    @JvmField
    var values: LongArray = LongArray(capacity)

    @JvmField
    var count: Int = 0
}

object ArrayCopies {
    /** Copies source[startIndex, endIndex) into destination from destinationOffset. */
    @JvmStatic
    fun copyInto(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int): LongArray =
        source.copyInto(destination, destinationOffset, startIndex, endIndex)

    /** The bytes of first, then those of second. */
    @JvmStatic
    fun concat(first: ByteArray, second: ByteArray): ByteArray = first + second
}

class LongHolder(@JvmField var value: Long)

/** A fixed-capacity buffer; growable ones may exceed it. */
class SizedBuffer(@JvmField val capacity: Int, @JvmField val growable: Boolean)

interface ListenerOwner

interface DetachListener

object ContextDefaults {
    @JvmField
    val DEFAULT: CoroutineContext = EmptyCoroutineContext
}

/** A detach listener and the context it is called in. */
class ListenerBinding(@JvmField val context: CoroutineContext, @JvmField val listener: DetachListener)

interface SessionManager

interface RequestId

interface RetryAttempt

/** The keyboard controller of a view (kind 9 on the platform's insets controller). */
class ImeController(@JvmField val kind: Int, @JvmField var view: View?)

/** Posted once a view has focus: shows the keyboard for it. */
class ViewTask(@JvmField val kind: Int, @JvmField val view: View) : Runnable {
    override fun run() {
        val imm = view.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, 0)
    }
}

/** Something that must be released once a collection ends. */
interface ResumableFrame {
    fun release()
}

/**
 * Wraps a flow's collector for one collection: emits only while the collection runs, and refuses
 * to emit after it was released.
 */
class CheckedCollector(
    @JvmField val collector: FlowCollector<Any?>,
    @JvmField val collectContext: CoroutineContext
) : FlowCollector<Any?>, ResumableFrame {
    private var released = false

    override suspend fun emit(value: Any?) {
        check(!released) { "Flow collector was released" }
        currentCoroutineContext().ensureActive()
        collector.emit(value)
    }

    override fun release() {
        released = true
    }
}
typealias aa3 = FloatList

/** Read-only snapshots of the real runtime, under the names runAndWatch gives them. */
object SnapshotFactory {
    fun current(): Snapshot.Companion = Snapshot
}

fun Snapshot.Companion.readOnly(readObserver: PublicationRoot): Snapshot = takeSnapshot(readObserver)

fun Snapshot.enter(): Snapshot? = SnapshotScope.enter(this)

/**
 * The observation manager runAndWatch runs a block under (nothing in the app creates one): its read
 * observer for a source, the watch around the block, and its disposal.
 */
interface ObservationManager {
    fun readObserver(source: Job4): PublicationRoot
    fun startWatching(source: Job4)
    fun finishWatching()
    fun dispose()
}

/** A manager of one channel's subscriptions: the channel, and one entry alone or a set of them. */
interface SingleChannelManager : ObservationManager {
    val channel: Job4?
    val entries: ScatterEntries?
    val singleEntry: Any?
}

/** A scatter set's slots as runAndWatch walks them: the elements and their control bytes, eight a word. */
class ScatterEntries(@JvmField val elements: Array<Any?>, @JvmField val metadata: LongArray)

/** One subscription of a channel. */
class ChannelEntry(@JvmField val entry: Any?, @JvmField val channel: Any?)
