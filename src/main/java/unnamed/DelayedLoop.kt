/*
 * Suspends the caller for arg milliseconds each time run is called.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedLoop(
    private val kind: Int,
    private val arg: Long,
) {

    public suspend fun run() {
        delay(arg)
    }
}
