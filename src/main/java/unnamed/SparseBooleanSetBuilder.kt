/*
 * Either collects code points into a SparseBooleanArray and freezes itself on build, or, given a
 * ChannelSender, hands leftover scroll and fling to it while frozen is true.
 */
package unnamed

import android.util.SparseBooleanArray

/**
 * Builds a [SparseBooleanSet]; when created with a [ChannelSender] it instead acts as a scroll connection
 * that is active while [frozen] is set.
 */
class SparseBooleanSetBuilder : ScrollConnection {

    /**
     * Holds a SparseBooleanArray or a ChannelSender depending on which constructor ran; each
     * method casts it to the type it expects.
     */
    val storage: Any
    var frozen: Boolean

    constructor() {
        storage = SparseBooleanArray()
        frozen = false
    }

    constructor(sender: ChannelSender, frozen: Boolean) {
        storage = sender
        this.frozen = frozen
    }

    override fun onPostScroll(source: Int, consumed: Long, available: Long): Long {
        if (frozen) {
            val sender = storage as ChannelSender
            if (!sender.state.isInProgress()) {
                // The leftover offset goes through reverseIfNeeded before dispatch and again
                // after, then is converted back to an offset.
                return sender.toOffset(sender.reverseIfNeeded(sender.state.dispatchDelta(sender.reverseIfNeeded(sender.toFloat(available)))))
            }
        }
        return 0L
    }

    fun add(codePoint: Int) {
        StateChecks.checkState(!frozen)
        (storage as SparseBooleanArray).append(codePoint, true)
    }

    fun build(): SparseBooleanSet {
        StateChecks.checkState(!frozen)
        // Freezing here makes any later add or build fail its state check.
        frozen = true
        return SparseBooleanSet(storage as SparseBooleanArray)
    }

    override suspend fun onPostFling(consumed: FlingVelocity, available: FlingVelocity): FlingVelocity {
        var result = FlingVelocity(0L)
        if (frozen) {
            val sender = storage as ChannelSender
            if (!sender.flingHandled) {
                result = sender.fling(available)
            }
            // Returns the part of available that the sender's fling did not report; when
            // flingHandled is set, all of available is returned.
            result = available - result
        }
        return result
    }

}
