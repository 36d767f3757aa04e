package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The carousel's step as AnimationStateUpdater launches it: kind 0 back to the previous item,
 * kind 1 on to the next one (positionUpdateLambda); animated moves between the start and end
 * fractions, else the pager jumps to the item.
 */
class ItemAnimationJob(
    private val animated: Boolean,
    private val items: IndexHelper,
    private val start: Double,
    private val end: Double,
    private val density: Density,
    completion: Continuation<*>?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend {
            val index = items.currentIndex() + if (kind == 0) -1 else 1
            if (!animated) {
                IndexHelper.collect(items, index)
            } else if (kind == 0) {
                items.animateToPage(index, start, end, density.density())
            } else {
                positionUpdateLambda(items, start, end, density)
            }
        }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
