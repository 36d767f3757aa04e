package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive

/**
 * The app's checks and the little-endian field helpers of the device frames. A check that names
 * an ErrorCode fails with DeviceConnectException; one without fails as Kotlin's require/check do.
 * The checks are static; IndexKey extends the class.
 */
open class Checks {
companion object {
    /** Runs block over each gesture of the scope's pointer events (awaitEachGesture), as PointerAwaitHandler's kind 3 does. */
    @JvmStatic
    fun awaitWith(scope: androidx.compose.ui.input.pointer.PointerInputScope, block: AwaitBlock, continuation: kotlin.coroutines.Continuation<*>?): Any? =
        (scope as AwaitScope).awaitHandler(block, continuation)

    /** The bundle saved under a key; a missing one fails as the saved state reader does. */
    @JvmStatic
    fun bundleAt(key: String, bundle: android.os.Bundle): android.os.Bundle =
        bundle.getBundle(key) ?: throw IllegalArgumentException("No valid saved state was found for the key '$key'.")

    /**
     * rememberSaveable's value as ContentManagerKt calls it: made by init on the first composition
     * and again whenever one of the keys changed.
     */
    @JvmStatic
    fun rememberUuid(keys: Array<Any?>, init: () -> Any?, composer: Composer): Any? {
        var changed = false
        for (key in keys) changed = composer.changed(key) or changed
        var value = composer.rememberedValue()
        if (changed || value === Composer.EMPTY) {
            value = init()
            composer.updateRememberedValue(value)
        }
        return value
    }

    /** Whether a scroll amount in pixels is under half a pixel either way. */
    @JvmStatic
    fun isNearlyZero(value: Float): Boolean = kotlin.math.abs(value) < 0.5f

    @JvmStatic
    fun isNearZero(value: Float): Boolean = isNearlyZero(value)

    /** The saveable state registry's message for a value the saved state cannot hold. */
    @JvmStatic
    fun describe(value: Any): String =
        "$value cannot be saved using the current SaveableStateRegistry. The default implementation only " +
            "supports types which can be stored inside the Bundle. Please consider implementing a custom Saver " +
            "for this class and pass it to rememberSaveable()."

    @JvmStatic
    fun require(value: Boolean) {
        if (!value) throw IllegalArgumentException("Failed requirement.")
    }

    @JvmStatic
    fun require(value: Boolean, reason: ErrorCode) {
        if (!value) throw DeviceConnectException(reason, null)
    }

    @JvmStatic
    fun ensure(value: Boolean, reason: ErrorCode) = require(value, reason)

    @JvmStatic
    fun check(value: Boolean, reason: ErrorCode) = require(value, reason)

    @JvmStatic
    fun requireValid(value: Boolean, reason: ErrorCode) = require(value, reason)

    @JvmStatic
    fun requireState(value: Boolean, reason: ErrorCode) = require(value, reason)

    @JvmStatic
    fun requireValid(value: Boolean) = require(value)

    @JvmStatic
    fun requireArgument(value: Boolean) = require(value)

    @JvmStatic
    fun checkArgument(value: Boolean) = require(value)

    @JvmStatic
    fun check(value: Boolean) {
        if (!value) throw IllegalStateException("Check failed.")
    }

    @JvmStatic
    fun checkState(value: Boolean) = check(value)

    @JvmStatic
    fun ensureState(value: Boolean) = check(value)

    @JvmStatic
    fun check(message: String): Nothing = throw IllegalStateException(message)

    /** A device reply that breaks the frame's rules. */
    @JvmStatic
    fun expect(value: Boolean) = require(value, ErrorCode.InvalidFrame)

    @JvmStatic
    fun verify(value: Boolean) = require(value, ErrorCode.InvalidFrame)

    /** A non-zero status byte the device answered with. */
    @JvmStatic
    fun fail(status: Int): Nothing = throw DeviceConnectException(ErrorCode.Rejected, status)

    @JvmStatic
    fun throwStatus(status: Int): Nothing = fail(status)

    @JvmStatic
    fun unexpectedStatus(status: Int): Nothing = fail(status)

    @JvmStatic
    fun throwUnexpectedStatus(response: Int): Nothing = fail(response)

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun argument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun rangeError(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun throwIOException(message: String): Nothing = throw java.io.IOException(message)

    @JvmStatic
    fun indexOutOfBounds(message: String): Nothing = throw IndexOutOfBoundsException(message)

    @JvmStatic
    fun throwWithCause(message: String, type: Class<*>, cause: Exception): Nothing =
        throw RuntimeException(message + type, cause)

    @JvmStatic
    fun throwOnFailure(result: Any?) = pf0.J(result)

    @JvmStatic
    fun ensureActive(context: CoroutineContext) = context.ensureActive()

    /**
     * An operation's check between its steps: the coroutine is still active and task (the
     * operation's own check) answers that it still applies; otherwise it fails as Unavailable.
     */
    @JvmStatic
    suspend fun awaitRun(task: () -> Any?) {
        kotlin.coroutines.coroutineContext.ensureActive()
        ensure(task() == true, ErrorCode.Unavailable)
    }

    @JvmStatic
    suspend fun awaitIdle(task: () -> Any?) = awaitRun(task)

    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun currentThreadId(): Long = Thread.currentThread().id

    @JvmStatic
    fun readUInt16(offset: Int, bytes: ByteArray): Int =
        (bytes[offset].toInt() and 0xFF) or ((bytes[offset + 1].toInt() and 0xFF) shl 8)

    @JvmStatic
    fun readUInt32(offset: Int, bytes: ByteArray): Long =
        readUInt16(offset, bytes).toLong() or (readUInt16(offset + 2, bytes).toLong() shl 16)

    @JvmStatic
    fun valueAt(offset: Int, bytes: ByteArray): Int = readUInt16(offset, bytes)

    @JvmStatic
    fun uint16(value: Int): ByteArray {
        require(value in 0..0xFFFF)
        return byteArrayOf(value.toByte(), (value shr 8).toByte())
    }

    @JvmStatic
    fun uint32(value: Long): ByteArray {
        require(value in 0L..0xFFFFFFFFL)
        return uint16((value and 0xFFFF).toInt()) + uint16((value shr 16).toInt())
    }

    /** A content id in a command: two bytes. */
    @JvmStatic
    fun intToBytes(value: Int): ByteArray = uint16(value)

    @JvmStatic
    fun toByte(value: Int): ByteArray {
        require(value in 0..0xFF)
        return byteArrayOf(value.toByte())
    }

    /** The identity command: 0xA5, 0x0E, 0 and the 16 identity bytes. */
    @JvmStatic
    fun identityFrame(identity: ByteArray): ByteArray {
        require(identity.size == 16)
        return byteArrayOf(-91, 14, 0) + identity
    }
}
}
