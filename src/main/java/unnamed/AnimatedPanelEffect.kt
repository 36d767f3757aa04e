package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * The effect JsonPanelRenderer launches keyed on its panel's completion: once the panel shows 100 %,
 * it waits the design's complete-colour time (base-motion's durations.progressCompleteColor) and
 * then calls its caller's function.
 */
class AnimatedPanelEffect(
    private val complete: Boolean,
    private val onComplete: Function0<*>,
    private val design: FontLoader,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { finish() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun finish() {
        if (!complete) return
        delay(design.tokens("base-motion").getJSONObject("durations").getLong("progressCompleteColor"))
        onComplete.invoke()
    }
}
