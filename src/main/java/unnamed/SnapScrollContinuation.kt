/*
 * Animates a paged list to targetIndex. It stores the clamped target, jumps near the target when
 * the target is at least 3 items away and outside the visible range, then animates the remaining
 * pixel distance, kept within the scroll bounds, plus extraOffset.
 */
package unnamed

import kotlin.math.abs

class SnapScrollContinuation(val state: IndexHelper, val targetIndex: Int, val extraOffset: Float, val animationSpec: ComponentFactory) {
    public final suspend fun run(scope: CoroutineScope2) {
        val scrollScope = ExecutionContext(scope, state)
        val nextIndex = state.clampIndex(targetIndex)
        state.targetIndexState.intValue = nextIndex
        val isFwd = targetIndex > state.firstIndex
        val visibleCount = (CollectionUtils.last(state.layoutInfo().visibleItems) as PageInfo).index - state.firstIndex + 1
        // Jump close to the target first when it is far outside the visible range
        if (((isFwd && targetIndex > (CollectionUtils.last(state.layoutInfo().visibleItems) as PageInfo).index) || (!isFwd && targetIndex < state.firstIndex)) && abs(targetIndex - state.firstIndex) >= 3) {
            var jumpIndex = state.firstIndex
            // The jump keeps one screen of items to animate. Forward from firstIndex 2 with 4
            // visible and target 20 gives 16. Backward to 0 from firstIndex 10 gives 4.
            if (isFwd) { val p = targetIndex - visibleCount; if (p >= jumpIndex) jumpIndex = p } else { val p = visibleCount + targetIndex; if (p <= jumpIndex) jumpIndex = p }
            val itemSize = state.itemSize(); state.scrollToIndex(jumpIndex, if (itemSize == 0f) 0f else (0f) / itemSize, true)
        }
        // The result is the items left times itemSize, minus the part already scrolled. For
        // example, 3 items of 100 px with offset fraction 0.25 gives 275.
        val distance = (targetIndex - state.currentIndex()) * state.itemSize() - (state.positionHolder.value as ScrollPosition).offsetFraction() * state.itemSize() + 0f
        // The rounded target offset is coerced into [minScrollOffset, maxScrollOffset] before the
        // current offset is subtracted, so the animation never asks to scroll past the ends.
        val delta = (RangeUtils.coerceIn(ScrollMath.absoluteOffset(state) + MathUtils.roundToInt(distance), state.minScrollOffset, state.maxScrollOffset) - ScrollMath.absoluteOffset(state)).toInt() + extraOffset
        Animations.animate(delta, animationSpec, ScrollStepBlock(1, FloatHolder(), scrollScope))
    }
}
