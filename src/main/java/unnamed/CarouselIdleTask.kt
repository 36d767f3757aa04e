package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The carousel's idle step as CarouselIdleWatcher launches it: on to the next item (positionUpdateLambda). */
class CarouselIdleTask(
    private val carousel: IndexHelper,
    private val start: Double,
    private val end: Double,
    private val density: Density,
    completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { positionUpdateLambda(carousel, start, end, density) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
