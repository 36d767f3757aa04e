/*
 * Dispatches a post-fling over durationMillis, swapping the two arguments when reverse is set.
 */
package unnamed

import unnamed.kb3 as ChannelHolder

internal suspend fun timedTransition(reverse: Boolean, owner: ChannelHolder, durationMillis: Long) {
    val nestedScroll = owner.nestedScroll
    if (!reverse) {
        nestedScroll.dispatchPostFling(0L, durationMillis)
    } else {
        nestedScroll.dispatchPostFling(durationMillis, 0L)
    }
}
