package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// Compose runtime and foundation pieces the reorderable column (ReorderableItems) reads under the
// names it gives them.

/** mutableIntStateOf, read and set as getInt and setInt. */
class IntCell(initial: Int) : MutableIntState by mutableIntStateOf(initial) {
    fun getInt(): Int = intValue

    fun setInt(value: Int) {
        intValue = value
    }
}

/** mutableFloatStateOf, read as g. */
class FloatCell(initial: Float) : MutableFloatState by mutableFloatStateOf(initial) {
    fun g(): Float = floatValue
}

/**
 * Compose foundation's MutatorMutex as the column remembers it: one animation of its rows at a
 * time; a newer one waits for the one running to end.
 */
class RememberedHandle {
    private val mutex = Mutex()

    suspend fun <R> mutate(block: suspend () -> R): R = mutex.withLock { block() }
}

object LayoutModifiers {
    @JvmStatic
    fun rememberHandle(composer: Composer): RememberedHandle {
        var stored = composer.rememberedValue()
        if (stored === Composer.EMPTY) {
            stored = RememberedHandle()
            composer.updateRememberedValue(stored)
        }
        return stored as RememberedHandle
    }

    @JvmStatic
    fun padding(modifier: ModifierChain, start: Float, top: Float, end: Float, bottom: Float, mask: Int): ModifierChain =
        Modifiers.padding(modifier, start, top, end, bottom, mask)

    @JvmStatic
    fun symmetricPadding(modifier: ModifierChain, horizontal: Float, vertical: Float, mask: Int): ModifierChain =
        Modifiers.paddingSymmetric(modifier, horizontal, vertical, mask)

    /** onSizeChanged under the name the upload page calls it by. */
    @JvmStatic
    fun onMeasured(modifier: ModifierChain, onSizeChanged: (Any?) -> Any?): ModifierChain =
        Modifiers.onSizeChanged(modifier, onSizeChanged)
}

object ScrollUtils {
    /** rememberScrollState(0). */
    @JvmStatic
    fun rememberScroll(composer: Composer): DataHolder {
        var stored = composer.rememberedValue()
        if (stored === Composer.EMPTY) {
            stored = DataHolder(0)
            composer.updateRememberedValue(stored)
        }
        return stored as DataHolder
    }
}

object MapUtils {
    /** Kotlin's mapCapacity: a hash map's capacity that holds expectedSize entries without growing. */
    @JvmStatic
    fun mapCapacity(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> ((expectedSize / 0.75f) + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }
}

object FlowStateUtils {
    /** StateFlow.collectAsState(): a state that follows the flow's value while composed. */
    @JvmStatic
    fun collectAsState(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: Composer): MutableState2 {
        var stored = composer.rememberedValue()
        if (stored === Composer.EMPTY) {
            stored = MutableState2(flow.value)
            composer.updateRememberedValue(stored)
        }
        val state = stored as MutableState2
        val block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { flow.collect { state.value = it } }
        @Suppress("UNCHECKED_CAST")
        Effects.launchedEffect(flow, block as Function2<Any?, Any?, Any?>, composer)
        return state
    }
}

/** A MutableIntState's value, read as g. */
fun MutableIntState.g(): Int = intValue

/** withFrameNanos(onFrame) called with its continuation, as a compiled coroutine calls it: the result, or COROUTINE_SUSPENDED. */
fun MonotonicFrameClock.d(onFrame: (Long) -> Any?, continuation: Continuation<Any?>): Any? {
    val clock = this
    val frame: suspend () -> Any? = { clock.withFrameNanos(onFrame) }
    return frame.startCoroutineUninterceptedOrReturn(continuation)
}

/** Compose foundation's MutatePriority under the auto-scroll's name. */
typealias i51 = DispatcherKind

/** The auto-scroll's take-over of the column's scrolling (kind 1): it scrolls nothing, so any fling stops. */
class c9(arity: Int, completion: Any?, private val kind: Int) : suspend (ScrollScope) -> Unit {
    override suspend fun invoke(scope: ScrollScope) {
    }
}

/** Compose's Dp companion, which the auto-scroll reads before it computes its margins. */
object oj1 {
    val a: oj1 get() = this
}
