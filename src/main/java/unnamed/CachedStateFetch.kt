/*
 * Returns lastState when stateVersion exceeds maxAgeMillis and its status is zero; otherwise
 * returns requestKey's result.
 */
package unnamed

internal suspend fun SessionController.fetchCachedState(maxAgeMillis: Long): ChannelState2? {
    val e = lastState
    return if (e != null && stateVersion > maxAgeMillis && e.status == 0) {
        e
    } else {
        requestKey()
    }
}
