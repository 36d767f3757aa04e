/*
 * Sets the flag true when the source is enabled; otherwise, unless forced, clears it after waiting
 * delayMillis when positive.
 */
package unnamed

import kotlinx.coroutines.delay

internal suspend fun delayedFlagUpdate(
    source: ToggleState,
    isForced: Boolean,
    delayMillis: Long,
    flag: ActionBinding
) {
    if (source.enabled) {
        flag.value = true
    } else if (!isForced) {
        if (delayMillis > 0L) delay(delayMillis)
        flag.value = false
    }
}
