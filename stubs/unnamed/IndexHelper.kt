package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameNanos

/**
 * Stand-in for Compose foundation's PagerState as the home carousel's files read it (their
 * IndexHelper and ItemList): the pages laid out, the current page and its offset, the page count,
 * the target page, the scroll range, and the scrolls and snaps to a page. The carousel that would
 * make one (HomeCarouselComposable) compiles; nothing builds one yet.
 */
interface IndexHelper {
    fun layoutInfo(): PageLayoutInfo

    fun currentIndex(): Int

    fun itemCount(): Int

    /** The current page and the fraction of it scrolled past. */
    val positionHolder: State<ScrollPosition>

    val scrollPosition: ScrollPosition
        get() = positionHolder.value

    val firstIndex: Int

    val targetIndexState: MutableIntState

    val minScrollOffset: Float

    val maxScrollOffset: Float

    /** The running animation of the pages, if any moves them. */
    val motion: AnimatedFloat

    fun itemSize(): Float = layoutInfo().itemSize.toFloat()

    /** The page index brought into 0 until itemCount. */
    fun clampIndex(index: Int): Int = index.coerceIn(0, (itemCount() - 1).coerceAtLeast(0))

    fun locate(index: Int): Int = clampIndex(index)

    /** Scrolls the pages by delta pixels and returns the part used. */
    fun scrollBy(delta: Float): Float

    /** Puts the page at index at the offset fraction, remeasuring when asked. */
    suspend fun scrollToIndex(index: Int, offsetFraction: Float, forceRemeasure: Boolean)

    suspend fun apply(index: Int, offsetFraction: Float, forceRemeasure: Boolean) =
        scrollToIndex(index, offsetFraction, forceRemeasure)

    /** Waits until the pages have been laid out once. */
    suspend fun awaitReady()

    /** Animates to the page, between the start and end fractions of the move, at the density. */
    suspend fun animateToPage(index: Int, start: Double, end: Double, density: Float)

    companion object {
        /** scrollToPage: once laid out, the page at index (kept in range), at its start. */
        @JvmStatic
        suspend fun collect(state: IndexHelper, index: Int) {
            state.awaitReady()
            state.apply(state.locate(index), 0f, true)
        }
    }
}

/** What holds a pager, as ComponentCollector's kind 0 reads it: its component's state. */
interface ComponentHost {
    val component: PagerComponent
}

interface PagerComponent {
    val state: IndexHelper
}

class PageLayoutInfo(@JvmField val itemSize: Int, @JvmField val visibleItems: List<PageInfo>)

class PageInfo(@JvmField val index: Int)

fun interface FractionHolder {
    fun fraction(): Float
}

class ScrollPosition(@JvmField val index: Int, private val fraction: Float) : FractionHolder {
    override fun fraction(): Float = fraction

    fun offsetFraction(): Float = fraction

    val offsetFraction: FractionHolder
        get() = this
}

/** Compose foundation's ScrollScope of a pager: scrolls go to its state. */
class ExecutionContext(@JvmField val scope: CoroutineScope2, @JvmField val state: IndexHelper) {
    fun scrollBy(delta: Float): Float = state.scrollBy(delta)
}

/** The animate block of a page scroll: each new value scrolls by its step from the last one. */
class ScrollStepBlock(@JvmField val kind: Int, private val previous: FloatHolder, private val scope: ExecutionContext) : (Float) -> Unit {
    override fun invoke(value: Float) {
        scope.scrollBy(value - previous.value)
        previous.value = value
    }
}

object ScrollMath {
    /** The pager's offset in pixels from its first page. */
    @JvmStatic
    fun absoluteOffset(state: IndexHelper): Float =
        (state.currentIndex() + state.scrollPosition.offsetFraction()) * state.itemSize()
}

object Animations {
    /** Compose's animate(0, target, spec, block): the value along the spec in the frames of the frame clock. */
    @JvmStatic
    suspend fun animate(target: Float, spec: ComponentFactory, block: (Float) -> Unit) {
        val component = spec.build(null)
        val start = withFrameNanos { it }
        while (true) {
            val playTime = (withFrameNanos { it } - start) / 1_000_000L
            if (playTime >= component.durationMillis()) break
            block(component.valueAt(playTime, 0f, target))
        }
        block(target)
    }
}
