package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The shelf's scroll helpers under the names SignalSampler gives them. */
object ScrollWaits {
    /** Scrolls [state] by [delta] pixels, as a suspend call in its compiled form. */
    @JvmStatic
    fun waitFor(state: DataHolder, delta: Int, continuation: Any?): Any? {
        val block: suspend () -> Unit = { state.scrollTo(state.value + delta) }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

val DataHolder.state: DataHolder get() = this

fun DataHolder.position(): Int = value

/** The width the row may take. */
fun ConstraintsScope.value(): Float = availableWidth()
