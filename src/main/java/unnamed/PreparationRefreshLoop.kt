/*
 * Until lastRefresh is null or the loop is disabled or hidden, publishes the seconds elapsed since
 * lastRefresh, then sleeps for the interval given in remote config.
 */
package unnamed

import java.time.Instant
import kotlinx.coroutines.delay

import org.json.JSONObject

class PreparationRefreshLoop(private val lastRefresh: Instant?,
    private val enabled: Boolean,
    private val visible: Boolean,
    private val remoteConfig: JSONObject,
    private val refreshMeter: DoubleSink) {
    suspend fun run() {
        while (true) {
            val latest = lastRefresh ?: return
            if (!enabled || !visible) return
            // Clamped to zero, so a lastRefresh later than the current clock reports 0 seconds.
            val elapsed = (System.currentTimeMillis() - latest.toEpochMilli()).coerceAtLeast(0L)
            refreshMeter.set(elapsed / 1000.0)
            // For example, 2.5 seconds becomes 2500 ms; a value of 0 or less makes delay return at
            // once.
            val interval = (remoteConfig.getDouble("preparationRefreshSeconds") * 1000.0).toLong()
            delay(interval)
        }
    }

}
