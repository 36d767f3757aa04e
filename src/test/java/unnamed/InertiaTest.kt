/*
 * Drives Inertia, the overscroll state, through processPair with packed x/y offsets and a consumer
 * that stands for the list, then reads the stretch from level and whether the band is still
 * engaged from isActive. The settling check runs under a frame clock that answers at once, so the
 * release animation finishes inside runBlocking.
 */
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The overscroll of the light panel's colour strip and the add flow's lists: rubber band, release and settling. */
class InertiaTest {
    private fun packed(x: Float, y: Float): Long = RuntimeHelpers.packFloats(x, y)

    /**
     * Reads the low 32 bits, where packFloats puts y, as a float.
     */
    private fun y(packed: Long): Float = java.lang.Float.intBitsToFloat(packed.toInt())

    /** At the edge the list itself scrolls nothing. */
    private val atEdge: (PackedOffset) -> PackedOffset = { PackedOffset(0L) }

    @Test
    fun aDragPastTheEdgeStretchesLessAndLessAndIsConsumed() {
        val inertia = Inertia(2f, false)
        // With the list consuming nothing, the whole drag of 100 goes to the band, yet level rises
        // by less than 100.
        val consumed = inertia.processPair(packed(0f, 100f), 1, atEdge)
        assertEquals(100f, y(consumed), 0.01f)
        val first = inertia.level.floatValue
        assertTrue(first > 0f && first < 100f)
        inertia.processPair(packed(0f, 100f), 1, atEdge)
        val second = inertia.level.floatValue - first
        assertTrue("the band stiffens: $first then $second", second > 0f && second < first)
        assertTrue(inertia.isActive)
    }

    @Test
    fun aDragBackReleasesTheBandBeforeTheListScrolls() {
        val inertia = Inertia(2f, false)
        inertia.processPair(packed(0f, 40f), 1, atEdge)
        var handedOn = 0f
        // After a stretch of 40, a drag of -200 first undoes the band, and only the rest reaches
        // the list's consumer.
        inertia.processPair(packed(0f, -200f), 1) { offset ->
            handedOn = y(offset.packedValue)
            offset
        }
        assertEquals(0f, inertia.level.floatValue, 0f)
        assertTrue("the list gets the drag less what undid the band: $handedOn", handedOn > -200f && handedOn < 0f)
    }

    @Test
    fun aFlingLetsTheBandSettleBackToZero() = runBlocking(FrameSteps()) {
        val inertia = Inertia(2f, false)
        inertia.processPair(packed(0f, 60f), 1, atEdge)
        inertia.process(Duration3(0L)) { it }
        assertEquals(0f, inertia.level.floatValue, 0f)
        assertTrue(!inertia.isActive)
    }

    /** Frames 16 ms apart, at once. */
    private class FrameSteps : MonotonicFrameClock {
        private var now = 0L

        override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
            now += 16_000_000L
            return onFrame(now)
        }
    }
}
