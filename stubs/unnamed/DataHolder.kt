package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Stand-in for Compose foundation's ScrollState under the name its callers give it: the scroll
 * position in pixels from 0 to maxValue, kept in snapshot state so that the layout that scrolls
 * by it follows. The scroll container (ScrollElement) sets maxValue and the viewport size; scroll
 * runs a block that moves the position, and dispatchRawDelta moves it directly.
 */
class DataHolder(initial: Int) {
    private val position = mutableIntStateOf(initial)
    private val max = mutableIntStateOf(Int.MAX_VALUE)
    private val inProgress = mutableStateOf(false)
    private var fraction = 0f

    val value: Int get() = position.intValue

    var maxValue: Int
        get() = max.intValue
        set(newMax) {
            max.intValue = maxOf(0, newMax)
            if (position.intValue > max.intValue) {
                position.intValue = max.intValue
            }
        }

    var viewportSize: Int = 0

    val isScrollInProgress: Boolean get() = inProgress.value

    private val scope = object : ScrollScope {
        override fun scrollBy(pixels: Float): Float = dispatchRawDelta(pixels)
    }

    /** Moves the position by delta (clamped to 0..maxValue) and returns the part it moved. */
    fun dispatchRawDelta(delta: Float): Float {
        val current = position.intValue + fraction
        val target = (current + delta).coerceIn(0f, maxValue.toFloat())
        val whole = target.toInt()
        fraction = target - whole
        position.intValue = whole
        return target - current
    }

    suspend fun scroll(priority: DispatcherKind, block: suspend ScrollScope.() -> Unit) {
        inProgress.value = true
        try {
            scope.block()
        } finally {
            inProgress.value = false
        }
    }

    suspend fun scrollTo(value: Int): Float = scope.scrollBy((value - this.value).toFloat())

    // The members under the names a compiled coroutine (the reorderable column's auto-scroll) calls:
    // the position's state, dispatchRawDelta, and scroll called with its continuation.
    val a: MutableIntState get() = position

    fun e(delta: Float): Float = dispatchRawDelta(delta)

    @Suppress("UNCHECKED_CAST")
    fun d(priority: DispatcherKind, block: Any?, continuation: Continuation<Any?>): Any? {
        val scrolling: suspend () -> Unit = { scroll(priority, block as suspend ScrollScope.() -> Unit) }
        return scrolling.startCoroutineUninterceptedOrReturn(continuation)
    }
}
