/*
 * Keeps a running maximum in the shared DoubleRef and passes each new maximum to collector.
 */
package unnamed

class PeakTracker(
    private val tracker: kotlin.jvm.internal.Ref.DoubleRef,
    private val collector: suspend (Double) -> Unit
) : suspend (Double) -> Unit {
    override suspend fun invoke(value: Double) {
        val peak = maxOf(tracker.element, value)
        tracker.element = peak
        collector(peak)
    }
}
