package unnamed

/**
 * Compose UI's Velocity as the nested scroll dispatcher's compiled form carries it: x and y packed
 * in a Long (x high, y low); Zero is no velocity.
 */
typealias Velocity = Long

val Long.Companion.Zero: Long get() = 0L

/**
 * Stand-in for Compose UI's nested scroll node as a dispatcher reaches it: the parent node that
 * takes the dispatched flings, and the pre- and post-fling dispatch, which answer the velocity used.
 */
interface NestedScrollNode {
    fun findDispatchParent(): NestedScrollNode?

    suspend fun dispatchPreFling(available: Long): Long

    suspend fun dispatchPostFling(consumed: Long, available: Long): Long
}
